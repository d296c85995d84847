package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.maps.MapProvider;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * kind picks the branch in every callback method. A kind with no case in a method takes that
 * method's default branch.
 */
public final class MultiCallback implements Nb, FZ, NP.a, Mx.a, yg.a, we.a, kZ, Zt.a.a_2, cq, OnSuccessListener, Continuation,
      SuccessContinuation, OnFailureListener, FlushOperationResultCallback, EventsServiceResponseCallback,
      com.google.android.material.tabs.d.b, OnCompleteListener {
   public final int kind;

   public MultiCallback(int kind) {
      this.kind = kind;
   }

   /**
    * Always completes with a null result, whatever the input.
    */
   @Override
   public Task then(Object o) {
      return Tasks.forResult(null);
   }

   /**
    * Kind 19 yields 403, every other kind -1. The task is not read.
    */
   @Override
   public Object then(Task task) {
      int result;
      switch (this.kind) {
         case 19:
            result = 403;
            break;
         default:
            result = -1;
            break;
      }
      return result;
   }

   @Override
   public void a(Exception e) {
   }

   /**
    * Kinds 2 and 3 wrap the given Throwable in bX and throw. Kind 4 gives 0 when there is no row,
    * and kind 5 gives null. The default reads column 0 without moving the cursor.
    */
   @Override
   public Object apply(Object o) {
      Cursor cursor;
      switch (this.kind) {
         case 2:
            throw new bX("Timed out while trying to acquire the lock.", (Throwable) o);
         case 3:
            throw new bX("Timed out while trying to open db.", (Throwable) o);
         case 4:
            cursor = (Cursor) o;
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
         case 5:
            cursor = (Cursor) o;
            return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
         case 6:
            cursor = (Cursor) o;
            return cursor.getCount() > 0;
         case 15:
            ue report = (ue) o;
            return we.a.a(report).getBytes(Charset.forName("UTF-8"));
         default:
            return ((Cursor) o).getLong(0);
      }
   }

   @Override
   public Object b(JsonReader reader) throws IOException {
      // Collects the absent required fields so one exception names them all, e.g. " filename
      // contents".
      String missing = "";
      String name = null;
      switch (this.kind) {
         case 10:
            return we.b(reader);
         case 11:
            return we.g(reader);
         case 12: {
            reader.beginObject();
            byte[] contents = null;
            while (reader.hasNext()) {
               String key = reader.nextName();
               // Unknown keys are skipped. A repeated key overwrites the earlier value.
               if (!key.equals("filename")) {
                  if (!key.equals("contents")) {
                     reader.skipValue();
                     continue;
                  }
                  // Flag 2 is Base64.NO_WRAP.
                  contents = Base64.decode(reader.nextString(), 2);
                  if (contents == null) {
                     throw new NullPointerException("Null contents");
                  }
                  continue;
               }
               name = reader.nextString();
               if (name == null) {
                  throw new NullPointerException("Null filename");
               }
            }
            reader.endObject();
            if (name == null) {
               missing = " filename";
            }
            if (contents == null) {
               missing = missing.concat(" contents");
            }
            if (!missing.isEmpty()) {
               throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            return new P4(name, contents);
         }
         case 13: {
            reader.beginObject();
            Integer importance = null;
            List frames = null;
            while (reader.hasNext()) {
               String key = reader.nextName();
               switch (key) {
                  case "frames":
                     // Each frame is read by a kind-14 instance, which takes the default branch of
                     // b.
                     frames = we.d(reader, new MultiCallback(14));
                     if (frames == null) {
                        throw new NullPointerException("Null frames");
                     }
                     continue;
                  case "name":
                     name = reader.nextString();
                     if (name == null) {
                        throw new NullPointerException("Null name");
                     }
                     continue;
                  case "importance":
                     // nextInt throws if the value is not a number.
                     importance = reader.nextInt();
                     continue;
                  default:
                     reader.skipValue();
                     continue;
               }
            }
            reader.endObject();
            if (name == null) {
               missing = " name";
            }
            if (importance == null) {
               missing = missing.concat(" importance");
            }
            if (frames == null) {
               missing = MathUtil.concat(missing, " frames");
            }
            if (!missing.isEmpty()) {
               throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            // importance is non-null here because the missing check above throws otherwise.
            return new a5(name, importance.intValue(), frames);
         }
         default:
            return we.a(reader);
      }
   }

   @Override
   public Object c(YN container) {
      switch (this.kind) {
         case 0:
            return AbtRegistrar.a(container);
         case 1:
            return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
         case 2:
            return i00.INSTANCE;
         case 3:
            return FirebaseInstallationsRegistrar.a(container);
         case 4:
            return FirebaseSessionsRegistrar.e(container);
         case 5:
            return FirebaseSessionsRegistrar.a(container);
         default:
            return FirebaseSessionsRegistrar.d(container);
      }
   }

   @Override
   public String d(Context context) {
      int kind = this.kind;
      if (kind == 7) {
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         // Empty string when there is no ApplicationInfo.
         return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      } else {
         // The first matching feature wins, in the order tv, watch, auto, embedded. Empty string
         // when none match.
         return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : (context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "")));
      }
   }

   @Override
   public void e(CK ck) {
   }

   @Override
   public void onComplete(Task task) {
      // Kind 0 only logs the outcome. Every other kind stores the FCM token on success and does
      // nothing on failure.
      switch (this.kind) {
         case 0:
            uv.g(task, "task");
            if (task.isSuccessful()) {
               Object[] message = {"Odometer updated"};
               com.blankj.utilcode.util.b.e(3, com.blankj.utilcode.util.b.c_3.a(), message);
            } else {
               Object[] message = new Object[1];
               Throwable exception = task.getException();
               message[0] = StringUtil.concat("Odometer failed: ", exception != null ? exception.getLocalizedMessage() : null);
               com.blankj.utilcode.util.b.a(message);
            }
            return;
         default:
            uv.g(task, "task");
            if (task.isSuccessful()) {
               String token = (String) task.getResult();
               uv.d(token);
               SharedPreferences preferences = AppPreferences.sharedPreferences;
               // If AppPreferences.sharedPreferences was never set, the token is not stored and
               // this throws.
               if (preferences == null) {
                  uv.o("sharedPreferences");
                  throw null;
               }
               preferences.edit().putString("FCMToken", token).apply();
            }
            return;
      }
   }

   @Override
   public void onFailure(Exception e) {
      GoogleDeviceLocationProvider.d(e);
   }

   @Override
   public void onSuccess(Object o) {
      ((na) o).b();
   }

   @Override
   public void run(Expected expected) {
      // Kind 23 goes to MapProvider, every other kind to MapTelemetryImpl.
      switch (this.kind) {
         case 23:
            MapProvider.c(expected);
            return;
         default:
            MapTelemetryImpl.a(expected);
            return;
      }
   }
}
