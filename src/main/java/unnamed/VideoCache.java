package unnamed;

import static unnamed.TextUtil2.mapString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_310;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.lwjgl.BufferUtils;
import org.lwjgl.nanovg.NanoVG;
import org.lwjgl.nanovg.NanoVGGL3;
import org.lwjgl.opengl.GL11;

public class VideoCache implements Runnable {
    public final Map<String, VideoHandle> handles = new HashMap<>();
    public final List<VideoHandle> activeHandles = new ArrayList<>();
    public final List<Integer> deletedTextureIds = new LinkedList<>();
    public final List<Integer> deletedImageIds = new LinkedList<>();

    {
        Thread thread = new Thread(this);
        thread.setName(mapString("\uc443\uc41f\uc38b\uc3d6\uc3e5\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"));
        thread.start();
    }

    public VideoHandle getHandle(NvgRenderer renderer, String source) {
        synchronized (this.handles) {
            VideoHandle handle = this.handles.computeIfAbsent(source, s -> new VideoHandle(s));
            if (handle.failed) return null;
            return handle;
        }
    }

    public void releaseDeleted(NvgRenderer renderer) {
        synchronized (this.deletedTextureIds) {
            this.deletedTextureIds.forEach(id -> GL11.glDeleteTextures(id));
            this.deletedTextureIds.clear();
        }

        synchronized (this.deletedImageIds) {
            this.deletedImageIds.forEach(id -> NanoVG.nvgDeleteImage(renderer.vgContext, id));
            this.deletedImageIds.clear();
        }
    }

    @Override
    public void run() {
        class_310 client = class_310.method_1551();

        while (client.method_22108()) {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException ignored) {}

            synchronized (this.handles) {
                this.handles.values().removeIf(handle -> {
                    if (System.currentTimeMillis() - handle.lastAccessTime >= VideoHandle.CACHE_TIMEOUT_SECONDS * 1000L) {
                        handle.release();
                        return true;
                    }

                    return false;
                });

                this.activeHandles.clear();
                this.activeHandles.addAll(this.handles.values());
            }

            for (VideoHandle handle : this.activeHandles) {
                handle.loadFrame();
            }
        }
    }

    public class VideoHandle {
        public final String source;
        public int frameCount;
        public FrameGrab grabber;
        public int lastFrameIndex = -1;
        public int frameWidth;
        public int frameHeight;
        public int imageHandle;
        public int textureId;
        public long lastAccessTime;
        public boolean failed;

        public long startTime;

        public static final long CACHE_TIMEOUT_SECONDS = 30;
        public static final long FRAME_DURATION_MS = 33L; // 30 FPS

        public VideoHandle(String source) {
            this.source = source;
            this.lastAccessTime = System.currentTimeMillis();
        }

        public void release() {
            if (this.imageHandle != 0) {
                synchronized (deletedTextureIds) {
                    deletedTextureIds.add(this.textureId);
                }

                synchronized (deletedImageIds) {
                    deletedImageIds.add(this.imageHandle);
                }
            }
            grabber = null;
        }

        public int getTexture(NvgRenderer renderer) {
            this.lastAccessTime = System.currentTimeMillis();

            if (grabber == null || frameCount <= 0) {
                return 0;
            }

            int currentFrame = (int) Math.min(Math.max(0, (System.currentTimeMillis() - startTime) % (frameCount * FRAME_DURATION_MS) / FRAME_DURATION_MS), frameCount - 1);
            if (this.lastFrameIndex == currentFrame) {
                return this.imageHandle;
            }

            try {
                this.lastFrameIndex = currentFrame;
                Picture grabbedFrame = grabber.getNativeFrame();

                if (grabbedFrame == null) {
                    grabber.seekToFramePrecise(0);
                    grabbedFrame = grabber.getNativeFrame();
                }

                if (this.textureId != 0) {
                    GL11.glDeleteTextures(this.textureId);
                    this.textureId = 0;
                }

                if (this.imageHandle != 0) {
                    NanoVG.nvgDeleteImage(renderer.vgContext, this.imageHandle);
                    this.imageHandle = 0;
                }

                int width = grabbedFrame.getWidth();
                int height = grabbedFrame.getHeight();

                // Convert to RGB
                Picture newFrame = Picture.createCropped(width, height, ColorSpace.RGB, grabbedFrame.getCrop());
                ColorUtil.getTransform(grabbedFrame.getColor(), ColorSpace.RGB).transform(grabbedFrame, newFrame);

                // Fix color offset
                byte[] data = newFrame.getData()[0];
                for (int i = 0; i < data.length; i++) data[i] += 128;

                this.textureId = GL11.glGenTextures();
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
                GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
                GL11.glTexParameterf(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
                GL11.glPixelStorei(GL11.GL_UNPACK_SKIP_ROWS, 0);
                GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, width, height, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, BufferUtils.createByteBuffer(data.length).put(data).flip());
                this.imageHandle = NanoVGGL3.nvglCreateImageFromHandle(renderer.vgContext, this.textureId, width, height, 0);
            } catch (Throwable e) {
                Bootstrap.errorReporter.logException(mapString("\uc443\uc41f\uc38b\uc3d6\uc3e5\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc3c8\uc38b\uc37e\uc362\uc42e\uc3c8\uc438\uc3d6\uc37e") + currentFrame, e);
            }

            return imageHandle;
        }

        public void loadFrame() {
            if (this.failed || System.currentTimeMillis() - this.lastAccessTime >= (CACHE_TIMEOUT_SECONDS / 2) * 1000L) return;

            try {
                if (grabber == null) {
                    grabber = FrameGrab.createFrameGrab(ByteBufferSeekableByteChannel.readFromByteBuffer(NIOUtils.asByteBuffer(Bootstrap.feedbackClient.fetchBytes(this.source))));
                    frameCount = grabber.getVideoTrack().getMeta().getTotalFrames();
                }
            } catch (Throwable e) {
                Bootstrap.errorReporter.logException(mapString("\uc443\uc41f\uc38b\uc3d6\uc3e5\uc392\uc3c8\uc40e\uc3c8\uc391\uc3d6\uc42e"), mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc3c8\uc38b\uc37e\uc431\uc41f\uc38b\uc3d6\uc3e5\uc37e") + this.source, e);
                failed = true;
            }
        }
    }

    private static final long serialUid = -4833647457041888671L;
}
