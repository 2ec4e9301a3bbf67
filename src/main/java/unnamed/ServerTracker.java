package unnamed;

import java.util.Objects;

import net.minecraft.class_310;

public class ServerTracker {

    public String serverAddress;
    private String username;
    private static final long serialVersionUID = -8310672322055858857L;

    public void refreshServerInfo() {
        String address = null;
        /* Server address */{
            try {
                address = class_310.method_1551().method_1562().method_45734().field_3761;
            } catch (Throwable t) {
            }
        }

        /* Session user name */{
            String name = null;
            try {
                name = class_310.method_1551().method_1548().method_1676();
            } catch (Throwable t) {
            }
            try {
                if (Objects.equals(this.serverAddress, address) && Objects.equals(this.username, name)) return;
                this.serverAddress = address;
                this.username = name;
                Bootstrap.feedbackClient.onSessionChanged(name, address);
            } catch (Throwable t) {
            }
        }
    }

    public static native void ___2();

}
