package unnamed;

import com.mojang.blaze3d.textures.GpuTexture;

import net.minecraft.class_1044;

public class WrappedTexture extends class_1044 {
    public WrappedTexture(GpuTexture texture) {
        this.field_56974 = texture;
    }
}
