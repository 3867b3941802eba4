/*
 * One object type serves many callback interfaces, and the kind code plus the two stored objects
 * decide what each call does. create() builds components: a provider listener from the app and two
 * executors, a named SDK-info value read from the device, or a delegate factory's product wrapped
 * in a trace section. execute() either deletes stored events by id or records counts as callbacks.
 * then() either chains a follow-up task or drops a pending key. log, onComplete and b ignore the
 * kind and act on first and second directly.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Trace;

import com.cashfree.pg.base.c_2;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.g_2;
import com.google.firebase.messaging.q_2;

import app.startup.StartupTask;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Executor;

import provider.ProviderClickListener;

import transport.ResultCallback;
import transport.UpiAppTag;

import persistence.GlobalState;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentKey;
import components.TracedFactory;

import callbacks.SerializableCallback;

import logging.LogEvent;
import logging.LogSink;

import app.core2.MultiTypeHolder;

import sdkinfo.SdkInfoSource;
import sdkinfo.SdkValue;

import platform.SdkInfo;

import analytics.EventWriter;

import eventstore.EventDatabase;
import eventstore.EventRecord;

import payload.PayloadType;

import concurrent.TaskContinuation;

public final class DispatchTask implements ComponentFactory, StartupTask, c_2, SerializableCallback, LogSink, OnCompleteListener, Continuation {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores the intent in first and the context in second, which is the layout then() expects for
    * kind 8.
    */
   public DispatchTask(Context context, Intent intent) {
      this.kind = 8;
      this.second = context;
      this.first = intent;
   }

   @Override
   public Object create(ComponentContainer container) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0:
         ComponentKey firstKey = (ComponentKey)first;
         ComponentKey secondKey = (ComponentKey)second;
         // The executors are fetched through the two stored keys, so first and second must be
         // ComponentKey values for kind 0.
         return new ProviderClickListener((FirebaseApp)container.a(FirebaseApp.class), (Executor)container.c(firstKey), (Executor)container.c(secondKey));
      case 1: {
         String name = (String)first;
         SdkInfoSource source = (SdkInfoSource)second;
         Context context = (Context)container.a(Context.class);
         int infoKind = ((SdkInfo)source).kind;
         String value = "";
         // 12: target SDK, 13: min SDK, 14: device type, otherwise the installer package
         switch(infoKind) {
         case 12: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
               value = String.valueOf(applicationInfo.targetSdkVersion);
            }
            break;
         }
         case 13: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // The minSdkVersion field exists on ApplicationInfo only from API 24, so older devices
            // leave the value empty.
            if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
               value = String.valueOf(applicationInfo.minSdkVersion);
            }
            break;
         }
         case 14: {
            // The feature checks run in order and the first match wins, so a device reporting both
            // television and watch gets "tv". If nothing matches, the value stays an empty string.
            // The automotive and embedded features are only queried from API 23 and 26.
            int sdk = Build.VERSION.SDK_INT;
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
               value = "tv";
               break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
               value = "watch";
               break;
            }
            if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
               value = "auto";
               break;
            }
            if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
               value = "embedded";
            }
            break;
         }
         default: {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
               // Spaces and slashes become underscores, so "a b/c" becomes "a_b_c". A null
               // installer leaves the value empty.
               value = installerPackageName.replace(' ', '_').replace('/', '_');
            }
            break;
         }
         }
         return new SdkValue(name, value);
      }
      default:
         String section = (String)first;
         TracedFactory traced = (TracedFactory)second;
         try {
            // endSection runs in finally, so the trace section closes even when the delegate
            // throws and begin/end calls stay paired on this thread.
            Trace.beginSection(section);
            return traced.delegate.create(container);
         } finally {
            Trace.endSection();
         }
      }
   }

   @Override
   public void log(LogEvent event) {
      LogSink firstSink = (LogSink)this.first;
      LogSink secondSink = (LogSink)this.second;
      // Each event reaches first, then second; if first throws, second never sees it.
      firstSink.log(event);
      secondSink.log(event);
   }

   @Override
   public void onComplete(Task task) {
      EnhancedIntentService service = (EnhancedIntentService)this.first;
      Intent intent = (Intent)this.second;
      int serviceFlag = EnhancedIntentService.a;
      // Runs whether or not the task succeeded, handing the stored intent back to the service.
      service.a(intent);
   }

   @Override
   public void b(Serializable result) {
      EventWriter writer = (EventWriter)this.first;
      EventRecord record = (EventRecord)this.second;
      Boolean success = (Boolean)result;
      // getClass() fails fast with NullPointerException on a null writer. A null result also
      // throws when it is unboxed below.
      writer.getClass();
      if (success) {
         // A true result issues one delete per table with the same id argument. A false result
         // keeps the rows.
         SQLiteDatabase database = ((EventDatabase)((MultiTypeHolder)writer.storage.first).first).getWritableDatabase();
         String[] args = new String[]{record.id};
         database.delete("PAYMENT_EVENT", "_id = ?", args);
         database.delete("USER_EVENT", "_id = ?", args);
         database.delete("USER_EXCEPTION", "_id = ?", args);
         database.close();
      }
   }

   @Override
   public Object execute() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 4:
         UpiAppTag tag = (UpiAppTag)first;
         Iterable ids = (Iterable)second;
         GlobalState store = (GlobalState)tag.storage;
         store.getClass();
         // An empty id collection skips building and running any statement.
         if (ids.iterator().hasNext()) {
            String sql = "DELETE FROM events WHERE _id in " + GlobalState.joinIds(ids);
            SQLiteStatement statement = store.getDatabase().compileStatement(sql);
            try {
               statement.execute();
            } finally {
               // Closing in finally releases the compiled statement even when execution throws.
               statement.close();
            }
         }

         return null;
      default:
         UpiAppTag owner = (UpiAppTag)first;
         Map counts = (Map)second;
         owner.getClass();
         Iterator iterator = counts.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            // Each Integer count is widened to long; a null value throws NullPointerException when
            // unboxed.
            long count = (long)((Integer)entry.getValue());
            PayloadType type = PayloadType.INVALID_PAYLOD;
            String key = (String)entry.getKey();
            GlobalState state = (GlobalState)owner.state;
            state.getClass();
            // One callback per map entry is added to the state in iteration order, keyed by the
            // entry key and tagged INVALID_PAYLOD.
            ResultCallback callback = new ResultCallback(key, count, type);
            state.add(callback);
         }

         return null;
      }
   }

   @Override
   public Object then(Task task) {
      switch(this.kind) {
      case 8:
         Context context = (Context)this.second;
         Intent intent = (Intent)this.first;
         Object lock = g_2.c;
         // A follow-up task is started and chained only on API 26 and later, and only when the
         // task result is 402. Otherwise the original task is passed through unchanged. A null
         // result throws when unboxed.
         return PlatformVersion.isAtLeastO() && (Integer)task.getResult() == 402 ? g_2.a(context, intent).continueWith(new TaskContinuation(8), new SdkInfo(21)) : task;
      default:
         q_2 store = (q_2)this.first;
         String key = (String)this.second;
         // The key is removed under the store's monitor, which keeps it consistent with other code
         // synchronized on the same store. The task itself is returned unchanged.
         synchronized(store) {
            store.b.remove(key);
            return task;
         }
      }
   }
}
