/*
 * Gathers many unrelated interface methods into one class whose behaviour in a(Context) is chosen
 * by the int mode given at construction. It has a static string check for balanced outer
 * parentheses and static lifecycle helpers that forward events or attach a reporting fragment to
 * an activity. It also has a ByteBuffer-to-file writer and a ByteBuffer media source. Many methods
 * return their input unchanged or a fixed value, and two of them throw. a(Context) reads a device
 * identifier from one of two vendor content providers and caches it in static fields of helper
 * classes.
 */
package app.shapes;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.databinding.x_2;
import androidx.databinding.y_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.q0_2;

import h4.e0_2;
import h4.f0_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;

public class IdentifierProvider implements androidx.databinding.d_2, y1.b_2, m2.a_2, q3.a_2, t4.a_2, d4.b_2, y3.c_2, f0_2 {

   /**
    * a(Context) takes its first branch only when this is 19, and its second for every other value.
    */
   public int mode;

   /**
    * Mode 18 is not 19, so a(Context) uses its default branch.
    */
   public IdentifierProvider() {
      this(18);
   }

   /**
    * True when both values are equal, or when current is wrapped in a single pair of
    * parentheses whose trimmed content equals other.
    */
   public static boolean matchesIgnoringParens(String current, String other) {
      Intrinsics.checkNotNullParameter(current, "current");
      boolean equal = Intrinsics.areEqual(current, other);
      boolean notWrapped = false;
      if (equal) {
         return true;
      } else {
         boolean wrapped = notWrapped;
         // An empty current that differs from other leaves wrapped false, so the method returns
         // false.
         if (current.length() != 0) {
            int position = 0;
            int depth = 0;
            int index = 0;
            while (true) {
               if (index >= current.length()) {
                  wrapped = notWrapped;
                  // Only balanced input counts; "((a)" ends at depth 1 and is rejected.
                  if (depth == 0) {
                     wrapped = true;
                  }
                  break;
               }

               char ch = current.charAt(index);
               ++position;
               // position is index + 1, so this rejects any string whose first character is not
               // '(', e.g. "a(b)".
               if (position == 1 && ch != '(') {
                  wrapped = notWrapped;
                  break;
               }

               if (ch == '(') {
                  ++depth;
               } else if (ch == ')') {
                  --depth;
                  // When the outer parenthesis closes before the last character, the string is not
                  // one wrapped group, e.g. "(a)(b)" reaches depth 0 at index 2 of 6.
                  if (depth == 0 && index != current.length() - 1) {
                     wrapped = notWrapped;
                     break;
                  }
               }

               ++index;
            }
         }

         if (wrapped) {
            // Drops the first and last characters, e.g. "( x )" gives " x ". That text goes
            // through L0 before it is compared with other.
            String inner = current.substring(1, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return Intrinsics.areEqual(n9.i_2.L0(inner).toString(), other);
         } else {
            return false;
         }
      }
   }

   /**
    * Nothing happens unless the activity is a LifecycleOwner whose lifecycle is a
    * LifecycleRegistry.
    */
   public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(event, "event");
      if (activity instanceof LifecycleOwner) {
         Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
         if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
         }
      }

   }

   /**
    * Creates the instance in the static field d on the first call and returns that same object on
    * later calls.
    */
   public static q0_2 getSingleton() {
      if (q0_2.d == null) {
         q0_2.d = new q0_2();
      }

      q0_2 instance = q0_2.d;
      Intrinsics.checkNotNull(instance);
      return instance;
   }

   public static void initLifecycleDispatcher(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Activity lifecycle callbacks are registered only on API 29 and above. The fragment below
      // is added on every version.
      if (Build.VERSION.SDK_INT >= 29) {
         ReportFragment.LifecycleCallbacks.Companion.getClass();
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // Checking the fixed tag first keeps repeated calls from adding a second fragment.
      // executePendingTransactions makes the add take effect before the method returns.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
         fragmentManager.beginTransaction().add(new ReportFragment(), tag).commit();
         fragmentManager.executePendingTransactions();
      }

   }

   public y_2 i(x_2 binding, int fieldId, ReferenceQueue queue) {
      // Builds a v_2 from the binding, field id, queue and the constant 1, and returns only its b
      // field.
      return (new androidx.databinding.v_2(binding, fieldId, queue, 1)).b;
   }

   /**
    * These overrides return their argument unchanged or do nothing, so callers see no filtering,
    * wrapping or transformation.
    */
   public InputFilter[] applyInputFilters (InputFilter[] ifs) {
      return ifs;
   }

   public KeyListener applyKeyListener(KeyListener keyListener) {
      return keyListener;
   }

   public boolean isAvailable() {
      return false;
   }
   public InputConnection wrapInputConnection (InputConnection connection, EditorInfo editorInfo) {
      return connection;
   }

   public boolean isEmpty(){
      return true;
   }

   public void setAutoResize(boolean autoResize){
   }

   public TransformationMethod applyTransformation(TransformationMethod transformationMethod) {
      return transformationMethod;
   }

   public void setReadOnly(boolean readOnly) {}

   /**
    * Accepts null as well as any String. Every other type gives false.
    */
   public Boolean a(Object data) {
      return data instanceof String || data == null;
   }

   /**
    * Both this method and a(float) throw on every call.
    */
   public i2.a_2 b() {
      throw new IllegalStateException("not implemented");
   }

   public boolean a(float f) {
      throw new IllegalStateException("not implemented");
   }

   public boolean c(float f) {
      return false;
   }

   public float d() {
      return 1.0F;
   }

   public Object f() {
      return new a4.f0_2();
   }

   public void g(MediaMetadataRetriever retriever, Object data) {
      // data must be a ByteBuffer, or the cast throws ClassCastException.
      ByteBuffer buffer = (ByteBuffer)data;
      retriever.setDataSource(new e0_2(buffer));
   }

   /**
    * Returns true once s4.b_2.b writes the buffer to file. An IOException gives false, and is
    * logged only when debug logging (level 3) is enabled for the tag.
    */
   public boolean e(Object data, File file, y3.j_2 options) {
      ByteBuffer buffer = (ByteBuffer)data;
      boolean failed = false;

      boolean result;
      try {
         s4.b_2.b(buffer, file);
      } catch (IOException e) {
         if (Log.isLoggable("ByteBufferEncoder", 3)) {
            Log.d("ByteBufferEncoder", "Failed to write data", (Throwable)e);
         }

         result = failed;
         return result;
      }

      result = true;
      return result;
   }

   @Override
   public float h() {
      return 0.0F;
   }

   public IdentifierProvider(int mode) {
      this.mode = mode;
   }

   /**
    * Returns the identifier, or null when lookup is unsupported, fails or finds nothing.
    */
   public String a(Context context) {
      String id = null;
      switch(this.mode) {
         case 19: {
            // The current application is looked up once through reflection and the method is cached.
            Context application;
            try {
               if (z2.c_2.c == null) {
                  (z2.c_2.c = a.a_2.class.getMethod("currentApplication")).setAccessible(true);
               }
               // If reflection fails, the error is logged and application stays null, which skips
               // the whole lookup.
               application = (Context) z2.c_2.c.invoke(null);
            } catch (Exception e) {
               Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
               application = null;
            }

            // The provider is queried only when the application was found and the supplier reports
            // support for it.
            if (application != null && w2.d_2.b().c(application, false)) {
               w2.d_2 supplier = w2.d_2.b();
               Context applicationContext = context.getApplicationContext();
               w2.a_2 idCache = supplier.b;
               if (idCache != null) {
                  // When the cache reports a() true, its stored d value is returned without any
                  // query.
                  if (idCache.a()) {
                     id = idCache.d;
                  } else if (supplier.c(applicationContext, true)) {
                     Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                     Cursor cursor = null;
                     try {
                        // idCache.e is passed as the only selection argument.
                        cursor = applicationContext.getContentResolver().query(uri, null, null, new String[]{idCache.e}, null);
                        if (cursor == null) {
                           if (supplier.c(applicationContext, false)) {
                              boolean supported = supplier.c(applicationContext, true);
                              "forceQuery isSupported : ".concat(String.valueOf(supported));
                           }
                        } else {
                           w2.b_2 queryResult = w2.d_2.a(cursor);
                           id = (String) queryResult.e;
                           // A cache whose a is 0 stores the value in d, and any other a stores it
                           // in e. Both arms of the next two switches write the same field.
                           switch(idCache.a) {
                           case 0:
                              idCache.d = id;
                              break;
                           default:
                              idCache.e = id;
                           }

                           long time = queryResult.d;
                           switch(idCache.a) {
                           case 0:
                              idCache.c = time;
                              break;
                           default:
                              idCache.c = time;
                           }

                           int code = queryResult.c;
                           switch(idCache.a) {
                           case 0:
                              idCache.b = code;
                              break;
                           default:
                              idCache.b = code;
                           }

                           // 1000 is treated as a good result code. Any other code calls
                           // supplier.d and then checks support again.
                           if (code != 1000) {
                              supplier.d(applicationContext);
                              if (!supplier.c(applicationContext, false)) {
                                 boolean supported = supplier.c(applicationContext, true);
                                 "not support, forceQuery isSupported: ".concat(String.valueOf(supported));
                              }
                           }
                        }
                     } catch (Exception e) {
                        // Query failures are swallowed, so id keeps whatever was assigned before
                        // the exception, possibly null.
                        e.getMessage();
                     } finally {
                        // The finally block closes the cursor on success, on a null result and on
                        // a swallowed exception alike.
                        if (cursor != null) {
                           cursor.close();
                        }
                     }
                  }
               }
            }

            return id;
         }
         default: {
            i3.b_2.a(context).getClass();
            // Lookup proceeds only while the static flag b is set after a(context) has been
            // called. The flag is checked twice, each time after another a(context) call.
            if (i3.b_2.b) {
               i3.b_2.a(context).getClass();
               if (i3.b_2.b) {
                  id = i3.b_2.h;
                  // A cached h is returned at once. Otherwise b(0, null) runs and h is read again,
                  // and it may still be null.
                  if (id == null) {
                     i3.b_2.b(0, null);
                     // The observer is registered only once.
                     if (i3.b_2.c == null) {
                        Context clientContext = i3.b_2.a;
                        i3.b_2.c = new i3.c_2(i3.b_2.i, 0);
                        // Passing true for notifyForDescendants means changes under this URI's
                        // sub-paths also reach the observer built from i3.b_2.i.
                        clientContext.getContentResolver()
                              .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                              true, i3.b_2.c);
                     }
                     id = i3.b_2.h;
                  }
               }
            }

            return id;
         }
      }
   }

   /**
    * The second argument is unused. Mode 1 stays 1 and every other value becomes 0, and neither is
    * 19.
    */
   public IdentifierProvider(int mode, int ignored) {
      this(mode != 1 ? 0 : 1);
   }
}
