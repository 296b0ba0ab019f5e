// Stand-in for AppCompat's MenuView/menu model passed to MenuCallback.
package unnamed;

public class MenuModel {
}
