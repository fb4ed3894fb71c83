// Stand-in for the navigation library's fragment factory, under the name that the code calls: it
// builds fragments as the default FragmentFactory does.
package n9;

import androidx.fragment.app.FragmentFactory;

public class b_2 extends FragmentFactory {
}
