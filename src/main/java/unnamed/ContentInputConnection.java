/*
 * Wraps an input method connection so that content an IME commits, such as an image URI, goes to
 * the target view's receive-content pipeline. commitContent turns the InputContentInfo into a
 * ClipData, wraps it in a ContentInfoCompat with source 2 plus the link URI and extras, and calls
 * ViewCompat.performReceiveContent. The wrapped connection handles the commit when the permission
 * request fails or the view hands content back.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.ViewCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputTarget target;

    public ContentInputConnection(InputConnection inputConnection, ViewTarget viewTarget) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.target = viewTarget;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContent inputContent;
        if (inputContentInfo == null) {
            inputContent = null;
        } else {
            inputContent = new InputContent(new InputContent.InputContentImpl(inputContentInfo));
        }
        View view = (View) ((ViewTarget) this.target).view;
        Bundle extras;
        // Flag bit 1 asks for read permission on the content URI. Permission is requested before
        // the view sees the content, and the info goes into the extras so the receiver can reach
        // it.
        if ((i & 1) != 0) {
            try {
                ((InputContent.InputContentImpl) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo grantedInfo = ((InputContent.InputContentImpl) inputContent.impl).info;
            // Copied so the caller's bundle is left unchanged.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
        } else {
            extras = bundle;
        }
        InputContent.InputContentImpl inputContentImpl = (InputContent.InputContentImpl) inputContent.impl;
        ClipData clipData = new ClipData(inputContentImpl.info.getDescription(), new ClipData.Item(inputContentImpl.info.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.BuilderApi31(clipData, 2);
        } else {
            ContentInfoCompat.BuilderCompat builderCompat = new ContentInfoCompat.BuilderCompat();
            builder = builderCompat;
            builderCompat.clip = clipData;
            builderCompat.source = 2;
        }
        builder.setLinkUri(inputContentImpl.info.getLinkUri());
        builder.setExtras(extras);
        // A null result means the view consumed everything, so the commit counts as handled.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
