// Stand-in for the launch-screen library, under the name that the code calls: its launch screen is
// hidden by the JavaScript side, which does not run here, so f shows none.
package Sa;

import android.app.Activity;

public final class c_2 {

  public static void f(Activity activity) {
  }
}
