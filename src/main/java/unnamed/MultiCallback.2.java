package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirestoreRegistrar;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each interface method switches on kind, so one instance serves a single callback; a kind not
 * listed in a method falls to that method's default branch.
 */
public final class MultiCallback implements RegistrarProcessor, Database.TaskResultCallback, TextInputLayout.f, Transformer.Step, ResponseCallback, JsonCodec.ParserRegistry, Continuation, ComponentHandler, ComponentMarker, Callback2, OnFailureListener, FlushOperationResultCallback, EventsServiceResponseCallback, TelemetryUtilsResponseCallback {
   // selects which of the bundled callbacks this instance runs
   public final int kind;

   public MultiCallback(int k) {
      this.kind = k;
   }

   @Override
   public List getComponents(ComponentRegistrar r) {
      return r.getComponents();
   }

   @Override
   public Object apply(Object f) {
      // Kinds 0 to 3 expect a database or cursor argument, 17 to 19 a cursor, and every other kind
      // an EncodedRecord.
      switch(this.kind) {
      case 0: {
         // The join keeps only transport contexts that have at least one event, and distinct
         // collapses the duplicate rows that several events for one context would produce.
         Cursor cursor = ((SQLiteDatabase)f).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
         // The cursor rows are mapped by a kind 1 instance.
         return (List)Database.query(cursor, new MultiCallback(1));
      }
      case 1: {
         Cursor cursor = (Cursor)f;
         ArrayList contexts = new ArrayList();

         // Columns are read by position, so indexes 1 to 3 must follow the select order; column 0
         // (_id) is not read.
         while(cursor.moveToNext()) {
            ComponentBuilder.Builder builder = BuilderFactory.create();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(EnumConverter.fromInt(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // Extras are stored as Base64 text decoded with flags 0 (DEFAULT); a null column
            // leaves extras null rather than empty.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            contexts.add(builder.build());
         }

         return contexts;
      }
      case 2:
         // True when the cursor has at least one more row.
         return ((Cursor)f).moveToNext();
      case 3: {
         Cursor cursor = (Cursor)f;
         // The first pass collects the blobs and sums their sizes so the result is allocated once.
         // For example, blobs of 3 and 5 bytes give an 8-byte array with the second copied at
         // offset 3. An empty cursor gives a zero-length array.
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
      case 17:
         // Kinds 17 to 19 all return the first column as a long.
         return ((Cursor)f).getLong(0);
      case 18:
         return ((Cursor)f).getLong(0);
      case 19:
         return ((Cursor)f).getLong(0);
      default: {
         EncodedRecord record = (EncodedRecord)f;
         // Both getClass calls throw NullPointerException on a null record or encoder before any
         // stream is created.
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
      }
   }

   @Override
   public Object readJson(JsonReader reader) throws IOException {
      switch(this.kind) {
      // Keys may arrive in any order and unknown keys are skipped. All three fields are required,
      // and every absent one is reported in a single error, for example "Missing required
      // properties: arch buildId".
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
      // The nested rolloutVariant object is checked for its own required ids when it closes, and
      // the outer fields are assembled by builder.build().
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
               // For example, an empty rolloutVariant object yields "Missing required properties:
               // rolloutId variantId".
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
               // The uuid is Base64 with flags 2 (NO_WRAP), decoded to bytes and then read as text
               // in CharsetHolder.CHARSET.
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
         // baseAddress, size and name are required; uuid is optional and may stay null.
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
      // Kinds 0 and 1 return the shared executors held by ExecutorsRegistrar rather than creating
      // new ones.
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
         Set dependencies = p.setOf(DependencyKey.of(ComponentDependency.class));
         // Lazy shared holder. The second read inside the lock means threads that race past the
         // first null check still create only one instance.
         SingletonHolder2 holder = SingletonHolder2.instance;
         if (holder == null) {
            synchronized(SingletonHolder2.class) {
               holder = SingletonHolder2.instance;
               if (holder == null) {
                  holder = new SingletonHolder2();
                  SingletonHolder2.instance = holder;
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
      case 5: {
         ApplicationInfo applicationInfo = context.getApplicationInfo();
         // Returns minSdkVersion as text, or an empty string when there is no ApplicationInfo.
         return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : empty;
      }
      default: {
         // getInstallerPackageName returns null when the installer is unknown, which gives an
         // empty string.
         String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : empty;
      }
      }
   }

   @Override
   public void accept(ConfigValue p) {
      // The value is only cast; a non-String argument throws ClassCastException.
      String param = (String)(Object)p;
   }

   @Override
   public void onFailure(Exception e) {
      GoogleDeviceLocationProvider.f(e);
   }

   @Override
   public void run(Expected p) {
      switch(this.kind) {
      case 26:
         MapProvider.b(p);
         break;
      case 27:
         MapTelemetryImpl.b(p);
         break;
      default:
         MapTelemetryImpl.c(p);
      }

   }

   @Override
   public Object then(Task task) {
      try {
         Object value = null;
         switch(this.kind) {
         case 14:
            // A failure is passed on as a failed task instead of being thrown, so the chain
            // continues with the same exception.
            return task.isSuccessful() ? Tasks.forResult(((TaskResultWrapper)task.getResult()).getValue()) : Tasks.forException(task.getException());
         case 16: {
            DocumentSnapshotResult result = (DocumentSnapshotResult)task.getResult();
            // A missing document read from cache yields null; one not read from cache throws
            // UNAVAILABLE.
            if (result.exists()) {
               value = result;
            } else if (!result.isFromCache()) {
               throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
            }

            return value;
         }
         case 20: {
            MultiCallback mapperCallback = TaskErrorMapper.CONTINUATION;
            if (task.isSuccessful()) {
               return (Void)task.getResult();
            }

            Exception exception = task.getException();
            // Known wrapper failures are unwrapped and mapped first. Firestore exceptions then
            // pass through unchanged, and anything else is wrapped as UNKNOWN with the original
            // kept as its cause.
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
         default:
            if (!task.isSuccessful()) {
               Exception exception = task.getException();
               // an ignorable failure yields null
               if (!(exception instanceof IgnorableException)) {
                  throw exception;
               }
            } else {
               value = ((ResultHolder)task.getResult()).value;
            }

            return value;
         }
      } catch (Throwable thrown) {
         // then declares no checked exceptions, so checked ones are rethrown through the generic
         // helper unchanged.
         throw rethrow(thrown);
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable propagates as is. The return type
      // lets callers write "throw rethrow(...)".
      throw (T)thrown;
   }
}
