/*
 * Edits a name, a mode chosen from modeNames and an auto-sync flag, and saves them through
 * Bootstrap.feedbackClient, either as a new upload with the exported config or as an update of the
 * object passed in. The constructor fills the fields from the given JSON when it is non-null. Each
 * frame, renderContent lays out its widgets with cumulative renderer translations and undoes them
 * at the end. While a save is running, the saving flag drops all pending clicks and shows a
 * loading bar. The asynchronous callback reports any error, clears the flag and closes the screen.
 */
package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_BACKSPACE;
import static org.lwjgl.nanovg.NanoVG.*;
import static unnamed.NvgRenderer.scratchColor;
import static unnamed.NvgRenderer.setRgba;

import com.google.gson.JsonObject;

import java.util.Arrays;

public class CloudConfigPanel extends BaseScreen {
    public static final String[] modeNames = new String[]{
            TextUtil2.mapString("\uc3ef\uc402\uc444\uc447\uc41f\uc360"),
            TextUtil2.mapString("\uc3c7\uc42e\uc41f\uc3d6\uc40e\uc38b\uc406"),
            TextUtil2.mapString("\uc3ef\uc42e\uc41f\uc431\uc3c8\uc3bc\uc3d6")
    };

    /**
     * A null config means a new entry: the save button then uploads instead of updating, and its
     * label changes to match.
     */
    private JsonObject config;
    private String inputText = TextUtil2.mapString("");
    private boolean saving;
    private boolean autoSync;
    private int modeIndex;

    public CloudConfigPanel(BaseScreen previousScreen, JsonObject cloudConfig) {
        super(TextUtil2.mapString("\uc3fe\uc3e5\uc40e\uc362\uc41f\uc391\uc406"), previousScreen);
        this.config = cloudConfig;

        if (this.config != null) {
            this.inputText = this.config.get(TextUtil2.mapString("\uc3bc\uc41f\uc3bc\uc447\uc3d6")).getAsString();
            this.modeIndex = this.config.get(TextUtil2.mapString("\uc431\uc41f\uc406\uc41f\uc444\uc41f\uc447\uc41f\uc3bc\uc365")).getAsInt();
            this.autoSync = JsonUtil.getBooleanOr(this.config, TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447"), false);
        }
    }

    @Override
    public int contentWidth(int maxWidth, int maxHeight) {
        return 400;
    }

    @Override
    public int contentHeight(int maxWidth, int maxHeight) {
        return 230;
    }

    @Override
    public void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY) {
        // Clearing every pending click at the start of the frame stops any widget below from
        // reacting while a save request is in progress.
        if (this.saving) {
            Arrays.fill(renderer.clickPending, false);
        }

        int x = 20;
        int y = 16;
        // y mirrors the total vertical translation so the final translate can undo it: 16 + 15 +
        // 40 + 40 + 40 = 151, and the frame ends with translate(-20, -151).
        renderer.translate(x, y);
        renderer.drawStringShadowed(renderer, TextUtil2.mapString("\uc44b\uc41f\uc3bc\uc447\uc3d6\uc411"), (width - 40) / 2, 0);
        y += 15;
        renderer.translate(0, 15);

        nvgBeginPath(renderer.vgContext);
        nvgRoundedRect(renderer.vgContext, 0, 0, width - 40, 28, 5);
        // The text field background is drawn first so the blurred shadow pass and then the sharp
        // text pass both sit on top of it.
        nvgFillColor(renderer.vgContext, renderer.scaleColor(renderer.accentColor, 0.25F, 230, scratchColor));
        nvgFill(renderer.vgContext);

        TextUtil2.setTextAlign(renderer.vgContext, 9);

        nvgFontBlur(renderer.vgContext, 2.0F);
        nvgFillColor(renderer.vgContext, setRgba(0, 0, 0, 128, scratchColor));
        TextUtil2.drawText(renderer.vgContext, 5, 5, this.inputText);

        nvgFontBlur(renderer.vgContext, 0.0F);
        nvgFillColor(renderer.vgContext, setRgba(220, 220, 220, 160, scratchColor));
        TextUtil2.drawText(renderer.vgContext, 5, 5, this.inputText);

        renderer.translate(0, 40);
        y += 40;

        if (renderer.drawFittedButton(
                mouseX,
                mouseY,
                width - 40,
                28,
                TextUtil2.mapString("\uc443\uc41f\uc406\uc444\uc41f\uc447\uc41f\uc3bc\uc365\uc411\uc37e") + modeNames[this.modeIndex],
                TextUtil2.mapString("")
        ) && renderer.clickPending[0]) {
            // Each click advances the mode and wraps around; with three names, index 2 goes back
            // to 0.
            this.modeIndex = (this.modeIndex + 1) % modeNames.length;
            renderer.clickPending[0] = false;
        }

        renderer.translate(0, 40);
        y += 40;

        // The checkbox is shifted right by (width / 2 - 90) and the shift is undone right after
        // it, so the buttons below start again at x 20.
        renderer.translate(width / 2 - 90, 0);

        if (renderer.drawCheckbox(
                mouseX,
                mouseY,
                width - 40,
                28,
                TextUtil2.mapString("\uc443\uc41f\uc406\uc402\uc3c8\uc447\uc37e\uc360\uc3e5\uc40e\uc362\uc41f\uc391"),
                Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc431\uc41f\uc406\uc402\uc3c8\uc447")),
                this.autoSync,
                0.0F
        )) {
            // Unlike the buttons, the toggle relies only on the checkbox's return value, and the
            // pending click is cleared afterwards.
            this.autoSync = !this.autoSync;
            renderer.clickPending[0] = false;
        }

        renderer.translate(-(width / 2 - 90), 0);
        renderer.translate(0, 40);
        y += 40;

        // Two buttons of half the inner width minus 5 px each, with the second moved by half the
        // width plus 5, leave a 10 px gap between them.
        int buttonWidth = (width - 40) / 2 - 5;
        boolean cancelHovered = renderer.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28);

        if (
                renderer.drawListButton(
                        mouseX,
                        mouseY,
                        TextUtil2.mapString("\uc3fe\uc3c8\uc40e\uc360\uc3d6\uc447"),
                        buttonWidth,
                        28,
                        true,
                        1.0F,
                        cancelHovered ? 1.0F : 0.0F
                )
                        && renderer.clickPending[0]) {
            this.close();
            renderer.clickPending[0] = false;
        }

        renderer.translate((width - 40) / 2 + 5, 0);
        boolean saveHovered = renderer.isHovered(mouseX, mouseY, 0, 0, buttonWidth, 28);
        // The save button is drawn dimmed below three characters, and the click handler checks the
        // same length again, so a click on the dimmed button only consumes the click.
        float saveEnabled = this.inputText.length() >= 3 ? 1.0F : 0.0F;
        if (
                renderer.drawListButton(
                        mouseX,
                        mouseY,
                        this.config == null ? TextUtil2.mapString("\uc3fe\uc42e\uc3d6\uc3c8\uc3bc\uc3d6") : TextUtil2.mapString("\uc35a\uc390\uc38b\uc3c8\uc3bc\uc3d6"),
                        buttonWidth,
                        28,
                        true,
                        saveEnabled,
                        saveHovered ? 1.0F : 0.0F
                )
                        && renderer.clickPending[0]
        ) {
            if (this.inputText.length() >= 3) {
                // saving is set before the request starts and cleared only in its callback, which
                // also closes the screen whether or not an error name was reported.
                this.saving = true;
                if (this.config == null) {
                    JsonObject saveConfig = new JsonObject();
                    saveConfig.addProperty(TextUtil2.mapString("\uc3bc\uc41f\uc3bc\uc447\uc3d6"), this.inputText);
                    saveConfig.addProperty(TextUtil2.mapString("\uc431\uc41f\uc406\uc41f\uc444\uc41f\uc447\uc41f\uc3bc\uc365"), this.modeIndex);
                    saveConfig.addProperty(TextUtil2.mapString("\uc431\uc41f\uc406\uc402\uc3c8\uc447"), this.autoSync);
                    // A new upload embeds the exported config as a string, and autoSync is passed
                    // to exportConfig; an update sends only the edited fields along with the
                    // identifier read from the existing config.
                    saveConfig.addProperty(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc3bc\uc3d6\uc40e\uc3bc"), Bootstrap.configManager.exportConfig(this.autoSync).toString());
                    Bootstrap.feedbackClient.upload(saveConfig, errorName -> {
                        if (errorName != null) {
                            Bootstrap.renderManager.getNotifications().error(errorName);
                        }
                        this.saving = false;
                        this.close();
                    });
                } else {
                    Bootstrap.feedbackClient.update(this.config.get(TextUtil2.mapString("\uc41f\uc38b")).getAsString(), this.inputText, this.modeIndex, this.autoSync, errorName -> {
                        if (errorName != null) {
                            Bootstrap.renderManager.getNotifications().error(errorName);
                        }
                        this.saving = false;
                        this.close();
                    });
                }
            }

            // The click is consumed even when the name is too short, so nothing else in this frame
            // can react to it.
            renderer.clickPending[0] = false;
        }

        renderer.translate(-((width - 40) / 2 + 5), 0);
        renderer.translate(-20, -y);
        if (this.saving) {
            renderer.drawLoadingBar(width, height);
        }
    }

    @Override
    public void scroll(NvgRenderer renderer, float vertical) {
    }

    @Override
    public boolean keyPressed(NvgRenderer renderer, int keyCode, int scanCode, int modifiers) {
        switch (keyCode) {
            case GLFW_KEY_BACKSPACE:
                // Backspace trims one character only when the text is non-empty and the value
                // passed as modifiers is 1 or higher; the key is then always passed on to the base
                // screen.
                if (this.inputText.length() > 0 && modifiers >= 1) {
                    this.inputText = this.inputText.substring(0, this.inputText.length() - 1);
                }
                break;
        }

        return super.keyPressed(renderer, keyCode, scanCode, modifiers);
    }

    @Override
    public void charTyped(char chr, int modifiers) {
        // Input is capped at 24 characters and accepts digits, ASCII letters, and characters whose
        // mapped form appears in the mapped allowed-character string; the mapped character, not
        // the raw one, is appended.
        if (
                this.inputText.length() < 24
                        && (
                        Character.isDigit(chr)
                                || chr >= 'a' && chr <= 'z'
                                || chr >= 'A' && chr <= 'Z'
                                || TextUtil2.mapString("\uc3b4\uc385\uc3aa\uc3da\uc430\uc3ca\uc37f\uc39b\uc413\uc423\uc3a2\uc3cf\uc369\uc397\uc417\uc37e").contains(TextUtil2.mapString("") + TextUtil2.mapChar(chr))
        )
        ) {
            this.inputText = this.inputText + TextUtil2.mapChar(chr);
        }
    }
}
