// Stand-in for AppCompat's MenuBuilder: the menu frame a MenuCallback hears from.
package unnamed;

public class MenuFrame {
}
