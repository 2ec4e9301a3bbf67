// Stand-in for an outside annotation that no registry serves: a plain annotation with version().
package god.buddy.phantom.test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Approved {
    int version();
}
