// Stands in for Compose navigation's NavController: keeps the back stack of routes navigated to.
package e2;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    private final List<String> backStack = new ArrayList<>();

    public NavController(String startRoute) {
        backStack.add(startRoute);
    }

    public void navigate(String route) {
        backStack.add(route);
    }

    public static void navigate$default(NavController controller, String route, Object options, Object navigator, int defaults, Object marker) {
        controller.navigate(route);
    }

    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    public String getCurrentRoute() {
        return backStack.get(backStack.size() - 1);
    }
}
