// Stand-in for the minified lazy helper that the code calls: hands on to Kotlin's own lazy.
package E9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {

  public static <T> Lazy<T> b(Function0<? extends T> initializer) {
    return LazyKt.lazy(initializer);
  }
}
