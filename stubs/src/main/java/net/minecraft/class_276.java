
package net.minecraft;

import java.util.*;
import java.util.function.*;

// client.gl.Framebuffer
public abstract class class_276 {
    public int field_1480;  // viewportWidth
    public int field_1477;  // viewportHeight
}
