package unnamed;

import java.nio.ByteBuffer;

import net.minecraft.class_332;

import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.nanovg.NanoVGGL3;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.system.MemoryUtil;

/**
 * An off-screen render target. begin(width, height) sends what the current GL context draws into a
 * texture, and end() sends it back to where it went before, so targets nest. The texture is shared
 * by the game's context and NanoVG's: getNvgImage() lets NanoVG paint with it, and drawToScreen
 * blends it over the game's screen. Framebuffer objects are not shared between contexts, so begin
 * makes one on the current context and end deletes it again. The colour is cleared by the first
 * begin after the content was used, so passes that draw into the same target in one frame add up.
 */
public class OffscreenFramebuffer {
    private static int blitProgram;

    private int texture;
    private int depthStencil;
    private int width;
    private int height;
    private int nvgImage;
    private int framebuffer;
    private int previousFramebuffer;
    private final int[] previousViewport = new int[4];
    private boolean used = true;

    public void begin(int width, int height) {
        if (this.texture == 0 || width != this.width || height != this.height) {
            this.allocate(width, height);
        }

        this.previousFramebuffer = GL11.glGetInteger(GL30.GL_FRAMEBUFFER_BINDING);
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, this.previousViewport);
        this.framebuffer = GL30.glGenFramebuffers();
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, this.framebuffer);
        GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, this.texture, 0);
        GL30.glFramebufferRenderbuffer(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_STENCIL_ATTACHMENT, GL30.GL_RENDERBUFFER, this.depthStencil);
        GL11.glViewport(0, 0, this.width, this.height);
        if (this.used) {
            GL30.glClearBufferfv(GL11.GL_COLOR, 0, new float[4]);
            this.used = false;
        }
        GL30.glClearBufferfi(GL30.GL_DEPTH_STENCIL, 0, 1.0F, 0);
    }

    public void end() {
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, this.previousFramebuffer);
        GL30.glDeleteFramebuffers(this.framebuffer);
        GL11.glViewport(this.previousViewport[0], this.previousViewport[1], this.previousViewport[2], this.previousViewport[3]);
    }

    /** The content as a NanoVG image of the renderer's context, upside down as GL stores it. */
    public int getNvgImage() {
        this.used = true;
        if (this.texture == 0) {
            this.allocate(1, 1);
        }
        if (this.nvgImage == 0) {
            this.nvgImage = NanoVGGL3.nvglCreateImageFromHandle(Bootstrap.renderManager.getRenderState().vgContext,
                    this.texture, this.width, this.height, NanoVGGL3.NVG_IMAGE_NODELETE);
        }
        return this.nvgImage;
    }

    /** Blends the content, whose colours NanoVG left premultiplied, over the given part of the screen. */
    public void drawToScreen(class_332 context, int x, int y, int width, int height) {
        this.used = true;
        if (this.texture == 0) {
            return;
        }
        if (blitProgram == 0) {
            blitProgram = createBlitProgram();
        }

        float scale = Bootstrap.getScaleFactor();
        int[] viewport = new int[4];
        GL11.glGetIntegerv(GL11.GL_VIEWPORT, viewport);
        int program = GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM);
        boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
        boolean depthTest = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
        int vertexArray = GL30.glGenVertexArrays();

        GL11.glViewport((int) (x * scale), (int) ((context.method_51443() - y - height) * scale), (int) (width * scale), (int) (height * scale));
        GL20.glUseProgram(blitProgram);
        GL30.glBindVertexArray(vertexArray);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.texture);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL14.glBlendFuncSeparate(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);

        GL30.glBindVertexArray(0);
        GL30.glDeleteVertexArrays(vertexArray);
        GL20.glUseProgram(program);
        if (!blend) GL11.glDisable(GL11.GL_BLEND);
        if (depthTest) GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
    }

    /** A cleared texture and a depth and stencil buffer (NanoVG's strokes need the stencil) of the size. */
    private void allocate(int width, int height) {
        if (this.texture != 0) {
            GL11.glDeleteTextures(this.texture);
            GL30.glDeleteRenderbuffers(this.depthStencil);
        }
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        if (this.nvgImage != 0) {
            NanoVG.nvgDeleteImage(Bootstrap.renderManager.getRenderState().vgContext, this.nvgImage);
            this.nvgImage = 0;
        }

        int boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        ByteBuffer pixels = MemoryUtil.memCalloc(this.width * this.height * 4);
        this.texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.texture);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, this.width, this.height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, boundTexture);
        MemoryUtil.memFree(pixels);

        this.depthStencil = GL30.glGenRenderbuffers();
        GL30.glBindRenderbuffer(GL30.GL_RENDERBUFFER, this.depthStencil);
        GL30.glRenderbufferStorage(GL30.GL_RENDERBUFFER, GL30.GL_DEPTH24_STENCIL8, this.width, this.height);
        GL30.glBindRenderbuffer(GL30.GL_RENDERBUFFER, 0);
    }

    /** Draws the bound texture over the viewport: four vertices made from their index, no buffers. */
    private static int createBlitProgram() {
        int program = GL20.glCreateProgram();
        GL20.glAttachShader(program, compileShader(GL20.GL_VERTEX_SHADER, "#version 330 core\nout vec2 uv;\n"
                + "void main() { uv = vec2(gl_VertexID & 1, gl_VertexID >> 1); gl_Position = vec4(uv * 2.0 - 1.0, 0.0, 1.0); }\n"));
        GL20.glAttachShader(program, compileShader(GL20.GL_FRAGMENT_SHADER, "#version 330 core\nin vec2 uv;\nout vec4 color;\n"
                + "uniform sampler2D image;\nvoid main() { color = texture(image, uv); }\n"));
        GL20.glLinkProgram(program);
        if (GL20.glGetProgrami(program, GL20.GL_LINK_STATUS) == GL11.GL_FALSE) {
            throw new IllegalStateException(GL20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GL20.glCreateShader(type);
        GL20.glShaderSource(shader, source);
        GL20.glCompileShader(shader);
        if (GL20.glGetShaderi(shader, GL20.GL_COMPILE_STATUS) == GL11.GL_FALSE) {
            throw new IllegalStateException(GL20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
