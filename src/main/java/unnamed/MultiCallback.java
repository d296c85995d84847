/*
 * Gathers many unrelated single-method callbacks into one class, so that one object can serve in
 * many roles. Those roles include task continuation, SQLite cursor function, JSON parser, Firebase
 * component factory, Context reader, task listener and Mapbox result callback. Branches either do
 * the work inline or hand the argument to a static helper elsewhere. Several methods ignore kind
 * entirely. Some branches make another instance with a different kind for a sub-step: apply kind 0
 * reads its rows through a kind-1 instance, and parse kind 13 reads its frames through a kind-14
 * one. Shared statics are touched in two places: createComponent kind 5 creates
 * GlobalLibraryVersionRegistrar.instance, and the default branch of onComplete writes through
 * PrefsHolder.sharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.FlushOperationResultCallback;
import com.mapbox.common.TelemetryUtilsResponseCallback;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.maps.MapProvider;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch in every callback method. A kind with no case in a method takes that
 * method's default branch. Where the second group of callbacks merged in here had a body of its
 * own for a kind that this group already answers in the same method, that body answers to the
 * kind plus 100, and its default branch to 100.
 */
public final class MultiCallback implements ComponentFactory, ExceptionCallback, NP.a, Mx.a, EventStore.Function, ReportJsonTransform.ObjectParser, VersionExtractor, Zt.a.a_2, cq, OnSuccessListener, Continuation,
      SuccessContinuation, OnFailureListener, FlushOperationResultCallback, EventsServiceResponseCallback,
      TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener, RegistrarProcessor, Database.TaskResultCallback,
      TextInputLayout.LengthCounter, Transformer.Step, ResponseCallback, JsonCodec.ParserRegistry, ComponentHandler,
      ComponentMarker, ConfigValueCallback, TelemetryUtilsResponseCallback {
   /**
    * Never changes after construction, so an instance behaves the same for life. A given number
    * means unrelated things in different methods. Kind 5, for example, gives minSdkVersion in
    * getInstallerSource, a nullable Long in apply and a FirebaseSessionsRegistrar result in
    * create.
    */
   public final int kind;

   public MultiCallback(int kind) {
      this.kind = kind;
   }

   /**
    * Ignores both its argument and kind, and returns an already-completed task whose result is
    * null.
    */
   @Override
   public Task then(Object o) {
      return Tasks.forResult(null);
   }

   /**
    * Kind 19 yields 403 and a kind with no case here -1, without reading the task.
    */
   @Override
   public Object then(Task task) {
      // Any Throwable from the branches leaves unchanged through rethrow rather than wrapped. That
      // includes checked ones, such as the exception taken from a failed task.
      try {
         Object value = null;
         switch(this.kind) {
         case 14:
            // A failure is passed on as a failed task rather than thrown. A success wraps
            // TaskResultWrapper.getValue() in a new completed task.
            return task.isSuccessful() ? Tasks.forResult(((TaskResultWrapper)task.getResult()).getValue()) : Tasks.forException(task.getException());
         case 16: {
            // An existing document is the result. A missing one read from the cache gives null,
            // and a missing one not from the cache throws with code UNAVAILABLE.
            DocumentSnapshotResult result = (DocumentSnapshotResult)task.getResult();
            if (result.exists()) {
               value = result;
            } else if (!result.isFromCache()) {
               throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
            }

            return value;
         }
         case 20: {
            MultiCallback mapperCallback = TaskErrorMapper.CONTINUATION;
            // A success returns the task's Void result, which can only be null. On failure, the
            // cause inside either Firestore wrapper is first mapped by TaskErrorMapper.map. A
            // FirebaseFirestoreException is then rethrown as it is. Anything else is wrapped with
            // code UNKNOWN, keeping its message and itself as the cause.
            if (task.isSuccessful()) {
               return (Void)task.getResult();
            }

            Exception exception = task.getException();
            if (exception instanceof FirestoreFailure) {
               exception = TaskErrorMapper.map(((FirestoreFailure)exception).cause);
            } else if (exception instanceof FirestoreFailureAlt) {
               exception = TaskErrorMapper.map(((FirestoreFailureAlt)exception).cause);
            }

            if (exception instanceof FirebaseFirestoreException) {
               throw exception;
            }

            throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
         }
         case 19:
            return 403;
         case 100:
            if (!task.isSuccessful()) {
               Exception exception = task.getException();
               // an ignorable failure yields null
               if (!(exception instanceof IgnorableException)) {
                  throw exception;
               }
            } else {
               // On success the result is the group field of the ResultHolder.
               value = ((ResultHolder)task.getResult()).group;
            }

            return value;
         default:
            return -1;
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw is never reached. It only lets the compiler see
         // that the catch ends the method.
         throw rethrow(thrown);
      }
   }

   @Override
   public void a(Exception e) {
   }

   /**
    * Kinds 2 and 3 wrap the given Throwable in SynchronizationException and throw. Kind 4 gives 0 when there is no row,
    * and kind 5 gives null. The default reads column 0 without moving the cursor.
    */
   @Override
   public Object apply(Object o) {
      Cursor cursor;
      switch (this.kind) {
         case 0: {
            // DISTINCT lists each transport context that has at least one event just once. The
            // cursor and a kind-1 instance go to Database.query, and kind 1's apply turns the rows
            // into TransportContext objects.
            cursor = ((SQLiteDatabase)o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            return (List)Database.query(cursor, new MultiCallback(1));
         }
         case 1: {
            cursor = (Cursor)o;
            ArrayList contexts = new ArrayList();

            // Columns are read by position in kind 0's SELECT order: 1 is backend_name, 2 is
            // priority mapped through PriorityMapping, and 3 is extras. Column 0, _id, is not
            // used, and the contexts keep cursor order.
            while(cursor.moveToNext()) {
               TransportContext.Builder builder = TransportContext.builder();
               builder.setBackendName(cursor.getString(1));
               builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
               String extras = cursor.getString(3);
               // A null extras column stays null instead of being decoded.
               builder.setExtras(extras == null ? null : Base64.decode(extras, 0));
               contexts.add(builder.build());
            }

            return contexts;
         }
         case 2:
            throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) o);
         case 3:
            throw new SynchronizationException("Timed out while trying to open db.", (Throwable) o);
         case 4:
            cursor = (Cursor) o;
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
         case 5:
            cursor = (Cursor) o;
            return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
         case 6:
            cursor = (Cursor) o;
            // True when the query matched at least one row. The cursor is not moved.
            return cursor.getCount() > 0;
         case 15:
            CharsetHolder report = (CharsetHolder) o;
            // The report becomes JSON text, and that text is encoded as UTF-8 bytes.
            return ReportJsonTransform.reportToJson(report).getBytes(Charset.forName("UTF-8"));
         // Kinds 17, 18 and 19 read column 0 of the current row, exactly as the default branch
         // does.
         case 17:
            return ((Cursor)o).getLong(0);
         case 18:
            return ((Cursor)o).getLong(0);
         case 19:
            return ((Cursor)o).getLong(0);
         case 102:
            // Moves the cursor one row and reports whether there was a row to move to.
            return ((Cursor)o).moveToNext();
         case 103: {
            // Joins the column-0 blobs of all rows into one array in row order. The first pass
            // keeps each blob and sums the lengths, so the array can be made at its full size. The
            // second pass copies each blob at a running offset. Example: blobs of 3 and 5 bytes
            // give an 8-byte array, with the second blob copied at offset 3. No rows give an empty
            // array.
            cursor = (Cursor)o;
            ArrayList chunks = new ArrayList();
            int total = 0;

            while(cursor.moveToNext()) {
               byte[] blob = cursor.getBlob(0);
               chunks.add(blob);
               total += blob.length;
            }

            byte[] bytes = new byte[total];
            int offset = 0;

            for(int i = 0; i < chunks.size(); ++i) {
               byte[] chunk = (byte[])chunks.get(i);
               int length = chunk.length;
               System.arraycopy(chunk, 0, bytes, offset, length);
               offset += length;
            }

            return bytes;
         }
         case 100: {
            EncodedRecord record = (EncodedRecord)o;
            // The getClass calls make a null record or a null Encoders.DEFAULT throw
            // NullPointerException before any encoding starts.
            record.getClass();
            StreamEncoder encoder = Encoders.DEFAULT;
            encoder.getClass();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            try {
               encoder.encode(record, stream);
            } catch (IOException e) {
               // the bytes written so far are returned
            }

            return stream.toByteArray();
         }
         default:
            return ((Cursor) o).getLong(0);
      }
   }

   @Override
   public Object parse(JsonReader reader) throws IOException {
      // missing collects the names of absent required fields, each with a leading space, for the
      // message thrown once the object has been read.
      String missing = "";
      String name = null;
      switch (this.kind) {
         case 10:
            return ReportJsonTransform.b(reader);
         case 11:
            return ReportJsonTransform.g(reader);
         case 12: {
            reader.beginObject();
            byte[] contents = null;
            // Unknown keys are skipped, and a repeated key overwrites the value read earlier.
            // Example: an object with neither key throws "Missing required properties: filename
            // contents".
            while (reader.hasNext()) {
               String key = reader.nextName();
               if (!key.equals("filename")) {
                  if (!key.equals("contents")) {
                     reader.skipValue();
                     continue;
                  }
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
            return new PayloadFile(name, contents);
         }
         case 13: {
            reader.beginObject();
            Integer importance = null;
            List frames = null;
            // name, importance and frames are required, and other keys are skipped. Example: an
            // object with only frames throws "Missing required properties: name importance".
            while (reader.hasNext()) {
               String key = reader.nextName();
               switch (key) {
                  case "frames":
                     // Each frame is read by a kind-14 instance, which takes the default branch of
                     // parse.
                     frames = ReportJsonTransform.parseArray(reader, new MultiCallback(14));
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
            // importance was checked for null above, so unboxing it here cannot fail.
            return new ThreadRecord(name, importance.intValue(), frames);
         }
         default:
            return ReportJsonTransform.parseFrame(reader);
      }
   }

   @Override
   public Object create(ComponentContainer container) {
      // Kinds 1 and 2 do not read the container at all.
      switch (this.kind) {
         case 0:
            return AbtRegistrar.a(container);
         case 1:
            return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
         case 2:
            return UiExecutor.INSTANCE;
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
   public String extract(Context context) {
      int kind = this.kind;
      // Kind 7 gives targetSdkVersion as text, or "" when there is no ApplicationInfo. Any other
      // kind gives a device type from the first matching system feature, checked in the order
      // television, watch, automotive, embedded. So a device reporting both television and watch
      // gives "tv", and a device with none gives "".
      if (kind == 7) {
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
      } else {
         return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : (context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "")));
      }
   }

   @Override
   public void e(CK ck) {
   }

   @Override
   public void onComplete(Task task) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(task, "task");
            if (task.isSuccessful()) {
               // Kind 0 only logs the outcome. The failure message uses the exception's localized
               // message, or null when the task holds no exception.
               Object[] message = {"Odometer updated"};
               LogUtils.log(3, LogUtils.getConfig().getGlobalTag(), message);
            } else {
               Object[] message = new Object[1];
               Throwable exception = task.getException();
               message[0] = StringUtil.concat("Odometer failed: ", exception != null ? exception.getLocalizedMessage() : null);
               LogUtils.e(message);
            }
            return;
         default:
            // A successful task's String result is stored under "FCMToken", and a failed task is
            // ignored. A null result fails checkNotNull before anything is written.
            Intrinsics.checkNotNullParameter(task, "task");
            if (task.isSuccessful()) {
               String token = (String) task.getResult();
               Intrinsics.checkNotNull(token);
               SharedPreferences preferences = PrefsHolder.sharedPreferences;
               // If PrefsHolder.sharedPreferences was never set, the token is not stored and
               // this throws.
               if (preferences == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                  // Never reached, because the call above always throws. It lets the compiler see
                  // that this branch ends.
                  throw null;
               }
               // apply() commits the edit in memory and does not wait for the write to disk.
               preferences.edit().putString("FCMToken", token).apply();
            }
            return;
      }
   }

   @Override
   public void onFailure(Exception e) {
      switch (this.kind) {
         case 100:
            GoogleDeviceLocationProvider.f(e);
            return;
         default:
            GoogleDeviceLocationProvider.d(e);
            return;
      }
   }

   @Override
   public void onSuccess(Object o) {
      ((Finishable) o).finish();
   }

   @Override
   public void run(Expected expected) {
      // Kinds 23 and 26 go to MapProvider, every other kind to MapTelemetryImpl.
      switch (this.kind) {
         case 23:
            MapProvider.c(expected);
            return;
         case 26:
            MapProvider.b(expected);
            return;
         case 27:
            MapTelemetryImpl.b(expected);
            return;
         case 100:
            MapTelemetryImpl.c(expected);
            return;
         default:
            MapTelemetryImpl.a(expected);
            return;
      }
   }

   @Override
   public List getComponents(ComponentRegistrar r) {
      // Returns the registrar's own component list, whatever the kind.
      return r.getComponents();
   }

   @Override
   public Object readJson(JsonReader reader) throws IOException {
      switch(this.kind) {
      // Kind 8 requires arch, libraryName and buildId, and skips unknown keys. Example: an object
      // lacking only arch throws "Missing required properties: arch".
      case 8: {
         JsonDataEncoder encoder = JsonCodec.ENCODER;
         reader.beginObject();
         String arch = null;
         String buildId = null;
         String libraryName = null;

         while(reader.hasNext()) {
            String key = reader.nextName();
            key.getClass();
            switch(key) {
            case "libraryName":
               libraryName = reader.nextString();
               if (libraryName == null) {
                  throw new NullPointerException("Null libraryName");
               }
               break;
            case "arch":
               arch = reader.nextString();
               if (arch == null) {
                  throw new NullPointerException("Null arch");
               }
               break;
            case "buildId":
               buildId = reader.nextString();
               if (buildId == null) {
                  throw new NullPointerException("Null buildId");
               }
               break;
            default:
               reader.skipValue();
            }
         }

         reader.endObject();
         String missing = arch == null ? " arch" : "";
         if (libraryName == null) {
            missing = missing.concat(" libraryName");
         }

         if (buildId == null) {
            missing = MathUtil.concat(missing, " buildId");
         }

         if (missing.isEmpty()) {
            return new LibraryInfo(arch, libraryName, buildId);
         }

         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      case 9:
         return JsonCodec.readItems(reader);
      case 10:
         return JsonCodec.readMap(reader);
      // Kind 11 fills a RolloutAssignment.Builder from four keys. An absent outer key leaves its
      // builder field unset, because no presence check is made in this loop.
      case 11: {
         JsonDataEncoder encoder = JsonCodec.ENCODER;
         RolloutAssignment.Builder builder = new RolloutAssignment.Builder();
         reader.beginObject();

         while(reader.hasNext()) {
            String name = reader.nextName();
            name.getClass();
            switch(name) {
            case "parameterKey": {
               String parameterKey = reader.nextString();
               if (parameterKey == null) {
                  throw new NullPointerException("Null parameterKey");
               }

               builder.parameterKey = parameterKey;
               break;
            }
            case "templateVersion":
               builder.templateVersion = reader.nextLong();
               break;
            case "rolloutVariant": {
               // The nested variant object needs both rolloutId and variantId, and a missing one
               // throws before the outer object is finished. Example: only rolloutId present
               // throws "Missing required properties: variantId".
               reader.beginObject();
               String rolloutId = null;
               String variantId = null;

               while(reader.hasNext()) {
                  String variantKey = reader.nextName();
                  variantKey.getClass();
                  if (variantKey.equals("variantId")) {
                     variantId = reader.nextString();
                     if (variantId == null) {
                        throw new NullPointerException("Null variantId");
                     }
                  } else if (variantKey.equals("rolloutId")) {
                     rolloutId = reader.nextString();
                     if (rolloutId == null) {
                        throw new NullPointerException("Null rolloutId");
                     }
                  } else {
                     reader.skipValue();
                  }
               }

               reader.endObject();
               String missing = rolloutId == null ? " rolloutId" : "";
               if (variantId == null) {
                  missing = missing.concat(" variantId");
               }

               if (!missing.isEmpty()) {
                  throw new IllegalStateException("Missing required properties:".concat(missing));
               }

               builder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
               break;
            }
            case "parameterValue": {
               String parameterValue = reader.nextString();
               if (parameterValue == null) {
                  throw new NullPointerException("Null parameterValue");
               }

               builder.parameterValue = parameterValue;
               break;
            }
            default:
               reader.skipValue();
            }
         }

         reader.endObject();
         return builder.build();
      }
      // Kind 12 requires baseAddress, size and name. uuid is optional, and when present it is
      // Base64-decoded and read as text in CharsetHolder.CHARSET. Example: an object with only
      // name throws "Missing required properties: baseAddress size".
      case 12: {
         JsonDataEncoder encoder = JsonCodec.ENCODER;
         reader.beginObject();
         Long baseAddress = null;
         Long size = null;
         String name = null;
         String uuid = null;

         while(reader.hasNext()) {
            String key = reader.nextName();
            key.getClass();
            switch(key) {
            case "name":
               name = reader.nextString();
               if (name == null) {
                  throw new NullPointerException("Null name");
               }
               break;
            case "size":
               size = reader.nextLong();
               break;
            case "uuid":
               uuid = new String(Base64.decode(reader.nextString(), 2), CharsetHolder.CHARSET);
               break;
            case "baseAddress":
               baseAddress = reader.nextLong();
               break;
            default:
               reader.skipValue();
            }
         }

         reader.endObject();
         String missing = baseAddress == null ? " baseAddress" : "";
         if (size == null) {
            missing = missing.concat(" size");
         }

         if (name == null) {
            missing = MathUtil.concat(missing, " name");
         }

         if (missing.isEmpty()) {
            return new NativeLibraryInfo(baseAddress, size, name, uuid);
         }

         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      default:
         return JsonCodec.read(reader);
      }
   }

   @Override
   public Object createComponent(MapThemeVariantProvider p) {
      switch(this.kind) {
      case 0:
         return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
      case 1:
         return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
      case 2:
         return TransportRegistrar.a(p);
      case 3:
         return FirestoreRegistrar.a(p);
      case 4:
         return FirebaseMessagingRegistrar.a(p);
      case 5: {
         // Kind 5 creates the shared GlobalLibraryVersionRegistrar on first use with
         // double-checked locking. The field is read again inside the lock, so a thread that
         // waited uses the instance another thread made instead of making a second one.
         Set dependencies = p.setOf(DependencyKey.of(ComponentDependency.class));
         GlobalLibraryVersionRegistrar holder = GlobalLibraryVersionRegistrar.instance;
         if (holder == null) {
            synchronized(GlobalLibraryVersionRegistrar.class) {
               holder = GlobalLibraryVersionRegistrar.instance;
               if (holder == null) {
                  holder = new GlobalLibraryVersionRegistrar();
                  GlobalLibraryVersionRegistrar.instance = holder;
               }
            }
         }

         return new ComponentAggregate(dependencies, holder);
      }
      case 6:
         return FirebaseSessionsRegistrar.f(p);
      case 7:
         return FirebaseSessionsRegistrar.b(p);
      default:
         return FirebaseSessionsRegistrar.c(p);
      }
   }

   @Override
   public String getInstallerSource(Context context) {
      String empty = "";
      switch(this.kind) {
      // Kind 5 gives minSdkVersion as text, or "" when there is no ApplicationInfo. Other kinds
      // look up this app's installer package. They give "" when the platform reports none, and
      // otherwise pass the name to FirebaseCommonRegistrar.a.
      case 5: {
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : empty;
      }
      default: {
         String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : empty;
      }
      }
   }

   @Override
   public void accept(ConfigValue p) {
      String param = (String)(Object)p;
   }


   /** Kind 25: the scooter pager's tabs are plain page dots, with no text or icon of their own. */
   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
   }

   /** The counter of a TextInputLayout: the text's length, 0 for no text. */
   @Override
   public int countLength(Editable text) {
      return text != null ? text.length() : 0;
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so thrown leaves exactly as it is, checked or not.
      // No RuntimeException is ever returned.
      throw (T)thrown;
   }
}
