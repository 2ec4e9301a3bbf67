/*
 * Replaces player names with configured aliases in displayed text, case-insensitively.
 * rebuildTables builds parallel arrays of names (the player's own plus friends) and aliases from
 * the friend list. It then re-applies translation to entity names, stored chat (rewrapping the
 * visible lines), titles, the player list and the scoreboard. The static translate dispatches on
 * object type, builds the tables lazily, and sends strings through translateText into replaceAll,
 * which scans left to right and emits the first key matching at each position.
 */
package unnamed;

import com.google.gson.JsonObject;

import god.buddy.phantom.test.Approved;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2588;
import net.minecraft.class_266;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_341;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_7417;
import net.minecraft.class_8828;
import net.minecraft.class_9011;

@Approved(version = 1)
public class ChatTranslator extends HudModule {

    /**
     * Filled once from a bundled resource when the class loads; stays empty if loading or decoding
     * throws, since entries are only added after the whole text is split.
     */
    public static List<String> aliasWords = new ArrayList<>(20000);
    /**
     * Class names of objects translate could not handle; each name is logged only the first time
     * it is added.
     */
    public static Set<String> seenTypes = new HashSet<>();
    /**
     * Set by the constructor; translate returns its input unchanged while this is null or the
     * module is inactive.
     */
    public static ChatTranslator instance;

    static {
        try {
            // One separator sequence is normalized to a single separator before splitting, so both
            // forms yield the same entries.
            for (String element : new String(ResourceLoader.loadResource(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc406\uc39b\uc40e\uc3c8\uc438\uc3d6\uc447\uc41f\uc406\uc3bc\uc3ca\uc3bc\uc41e\uc3bc")), StandardCharsets.UTF_8).replace(TextUtil2.mapString("\uc371\uc35c"), TextUtil2.mapString("\uc35c")).split(TextUtil2.mapString("\uc35c")))
                aliasWords.add(element);
        } catch (Throwable e) {
            Bootstrap.reportCrash(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc3c8\uc38b\uc37e\uc40e\uc3c8\uc438\uc3d6\uc447\uc41f\uc406\uc3bc"), e);
        }
    }

    public final BooleanSetting translatorConfig = new BooleanSetting(this, TextUtil2.mapString("\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc\uc3b4\uc438\uc360"), false);

    /**
     * Scratch builder reused by every replaceAll call and emptied after each result is taken,
     * which is why replaceAll is synchronized.
     */
    public StringBuilder outputBuffer = new StringBuilder(4096);
    /**
     * Lowercased copy of the current input; grown with 64 spare chars when an input is longer,
     * never shrunk.
     */
    private char[] lowerBuffer = new char[4096];
    /**
     * Limits the on-screen warning from replaceAll's failure path to once per instance.
     */
    private boolean warned;
    /**
     * Parallel arrays aligned by index: keys holds original names, lowerKeys their lowercase
     * forms, values the aliases and lowerValues the lowercase aliases.
     */
    private char[][] lowerKeys;
    private char[][] keys;
    private char[][] values;
    private char[][] lowerValues;
    /**
     * Shortest key and shortest alias; replaceAll uses them to stop scanning where no match can
     * still fit.
     */
    private int minKeyLength = 0;
    private int minValueLength = 0;
    public FriendTracker friendStore;

    /**
     * Starts enabled and records itself as the shared instance read by translate.
     */
    public ChatTranslator() {
        super(Category.CHAT, Category2.COMBAT, TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"));
        unfolded = true;
        setEnabled(true, true);
        setShowName();
        instance = this;
    }

    @Override
    public boolean canHaveKeyBind() {
        return false;
    }

    @Override
    public void onEnable() {
        rebuildTables();
    }

    @Override
    public void onDisable() {
        // Empty arrays rather than null keep translate from rebuilding on next use; with no keys,
        // translateText copies its input unchanged.
        lowerKeys = new char[0][];
        values = new char[0][];
    }

    public void translatePlayerList(GameEvent event) {
        class_310 mc = class_310.method_1551();

        for (class_640 playerListEntry : mc.method_1562().method_2880())
            translate(playerListEntry);
    }

    @Override
    public void loadState(JsonObject state, boolean isLegacy, boolean renderMode, boolean selectionMode) {
        // The tables depend on settings just loaded, so they are rebuilt only when the module is
        // active.
        super.loadState(state, isLegacy, renderMode, selectionMode);
        if (isActive())
            rebuildTables();
    }

    public void rebuildTables() {
        Map<String, FriendList.FriendEntry> friends = friendStore.friends.getValue();
        List<char[]> keys = new ArrayList<>(friends.size() + 1);
        // The player's own name is added first, so where it overlaps a friend name it wins,
        // because replaceAll takes the first key that matches.
        char[] self = class_310.method_1551()
                .method_53462().getName()
                .toCharArray();
        // Names shorter than two characters are skipped, as are friends whose name or alias is
        // shorter than two.
        if (self.length >= 2)
            keys.add(self);
        for (FriendList.FriendEntry value : friends.values()) {
            if (value.name.length() >= 2 && value.alias.length() >= 2)
                keys.add(TextUtil2.remapString(value.name).toCharArray());
        }
        // Minimum key length, e.g. keys Steve and Al give 2; with no keys it stays 0.
        int minKeyLength = 0;
        for (int i = 0; i < keys.size(); i++) {
            int length = keys.get(i).length;
            if (i == 0 || minKeyLength > length)
                minKeyLength = length;
        }
        this.minKeyLength = minKeyLength;
        this.keys = keys.toArray(char[][]::new);

        this.lowerKeys = new char[this.keys.length][];

        this.values = new char[this.keys.length][];
        this.lowerValues = new char[this.keys.length][];

        int minValueLength = 0;
        for (int i = 0; i < this.keys.length; i++) {
            String name = new String(this.keys[i]);
            this.lowerKeys[i] = name.toLowerCase().toCharArray();
            // Entries are looked up by lowercased name; a name with no entry, such as the player's
            // own, gets one added and read back before its alias is taken.
            FriendList.FriendEntry entry = friends.get(name.toLowerCase());
            if (entry == null) {
                friendStore.friends.addFriend(name);
                entry = friends.get(name.toLowerCase());
            }
            String alias = TextUtil2.remapString(entry.alias);
            this.values[i] = alias.toCharArray();
            this.lowerValues[i] = alias.toLowerCase().toCharArray();
            int length = alias.length();
            if (i == 0 || minValueLength > length)
                minValueLength = length;
        }
        this.minValueLength = minValueLength;

        class_310 mc = class_310.method_1551();
        class_634 conn = mc.method_1562();

        // Already-shown content is retranslated only while a connection exists, so the new tables
        // also apply to text shown before the rebuild.
        if (conn != null) {
            ChatLinesAccess chatHud = (ChatLinesAccess) mc.field_1705.method_1743();
            class_638 world = mc.field_1687;

            TitleHolder inGameHud = (TitleHolder) mc.field_1705;

            List<class_303> chatMessages = chatHud.getMessages();
            List<class_303.class_7590> visibleChatMessages = chatHud.getVisibleMessages();

            List<class_1297> all = EntityUtil.getAllEntities();

            // Each entity's method_5797 value, when present, is replaced by its translation
            // through method_5665.
            for (class_1297 entity : all) {
                if (entity.method_5797() != null)
                    entity.method_5665((class_2561) translate(entity.method_5797()));
            }

            List<class_303.class_7590> replacement = new ArrayList<>(visibleChatMessages.size());

            // Re-wrap every stored chat message into visible lines, newest last
            for (int i = chatMessages.size() - 1; i >= 0; i--) {
                // Stored messages are replaced by their translations, and the visible lines are
                // then rebuilt from them rather than translated directly.
                class_303 chatMessage = (class_303) translate(chatMessages.get(i));
                chatMessages.set(i, chatMessage);
                // Wrap width is method_1811 divided by method_1814, floored; when the message has
                // an icon, its width plus 4 and 2 more pixels are subtracted.
                int width = class_3532.method_15357(mc.field_1705.method_1743().method_1811() / mc.field_1705.method_1743().method_1814());

                if (chatMessage.comp_894() != null && chatMessage.comp_894().comp_900() != null)
                    width = width - chatMessage.comp_894().comp_900().field_39766 - 4 - 2;
                List<class_5481> lines = class_341.method_1850(
                        chatMessage.comp_893(), width, mc.field_1772);
                // Inserting each wrapped line at index 0 leaves a message's last line in front of
                // its first, e.g. lines A, B, C end up as C, B, A; only the last line is flagged
                // as ending the message.
                for (int j = 0; j < lines.size(); j++) {
                    class_5481 line = lines.get(j);
                    replacement.add(0, new class_303.class_7590(
                            chatMessage.comp_892(), line, chatMessage.comp_894(),
                            j == lines.size() - 1));
                }
                // Trims from the end, which holds the oldest lines, once more than 100 are held.
                while (replacement.size() > 100)
                    replacement.remove(replacement.size() - 1);
            }

            // The visible list is refilled in place, so holders of that list see the new lines.
            visibleChatMessages.clear();
            visibleChatMessages.addAll(replacement);

            inGameHud.setTitle_((class_2561) translate(inGameHud.getTitle()));
            inGameHud.setSubtitle_((class_2561) translate(inGameHud.getSubtitle()));

            Collection<class_640> playerList = conn.method_2880();

            for (class_640 player : playerList) {
                translate(player);
            }

            // The scoreboard is changed in place, so the return value is not needed.
            translate(world.method_8428());
        }

    }

    /**
     * Maps aliases back to names, matching lowercase aliases and emitting the keys in their
     * original case.
     */
    public String reverseTranslate(String content) {
        return replaceAll(lowerValues, keys, minValueLength, content);
    }

    public String translateText(String content) {
        return replaceAll(lowerKeys, values, minKeyLength, content);
    }

    /**
     * Both tables must be the same length and aligned by index; only ASCII A–Z are folded on the
     * input, so other uppercase letters in the input never match a key's lowercase form.
     */
    private synchronized String replaceAll(char[][] keys, char[][] values, int minKeyLength, String content) {
        try {
            char[] string = content.toCharArray();
            int length = string.length;
            // Inputs shorter than minKeyLength - 1 are returned as is; the scan below handles the
            // remaining short cases.
            if (length < minKeyLength - 1)
                return content;
            // Last start position that can still hold the shortest key, e.g. 10 chars and
            // minKeyLength 3 give r = 8, leaving positions 8 and 9 to the tail loop; with
            // minKeyLength 0 the min caps r at the length.
            int r = Math.min(length, length - minKeyLength + 1);

            int keyCount = keys.length;
            char[] lowerLookup = lowerBuffer;
            if (lowerLookup.length < string.length) {
                lowerBuffer = lowerLookup = new char[string.length + 64];
            }
            for (int j = 0; j < string.length; j++) {
                char c = string[j];
                lowerLookup[j] = (char) (c >= 'A' && c <= 'Z' ? c - 'A' + 'a' : c);
            }

            StringBuilder sb = outputBuffer;
            sb.ensureCapacity(r + 64);

            int index;
            // Trace: keys [steve], values [Bob], input Hi STEVE! gives r = 5; at index 3 the
            // lowercase copy matches, Bob is appended, index jumps to 7 and the loop ends, then
            // the tail loop adds ! for Hi Bob!.
            for (index = 0; index < r; index++) {
                char ch = lowerLookup[index];
                boolean match = false;
                // Keys are tried in table order and the first full match is taken, not the
                // longest.
                for (int j = 0; j < keyCount; j++) {
                    char[] key = keys[j];
                    if (key[0] == ch) {
                        int matchLength = key.length;
                        boolean valid = true;
                        for (int k = 1; k < matchLength; k++) {
                            // The bounds check stops keys longer than the remaining input from
                            // reading past its end.
                            if (index + k >= string.length || lowerLookup[index + k] != key[k]) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            match = true;
                            sb.append(values[j]);
                            // Skips past the matched text; the loop's increment then moves to the
                            // character after it, which may exceed r, leaving the tail loop to
                            // finish.
                            index += matchLength - 1;
                            break;
                        }
                    }
                }
                if (!match)
                    sb.append(string[index]);
            }
            // Copies characters after the last possible start position, or nothing when a match
            // already reached the end.
            for (; index < string.length; index++)
                sb.append(string[index]);
            String replaced = sb.toString();
            sb.setLength(0);

            return replaced;
        } catch (Throwable e) {
            // The shared builder may hold part of this call's output, so it is reset here too.
            outputBuffer.setLength(0);
            // Builds a diagnostic report with the input, its bytes, minKeyLength and the table
            // contents for the error log.
            StringBuilder s = new StringBuilder(TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc3ca\uc37e\uc424\uc355\uc41f\uc3bc\uc360\uc404\uc41f\uc40e\uc391\uc37e\uc3bc\uc3e5\uc37e\uc3c8\uc447\uc3bc\uc3d6\uc42e\uc40e\uc3c8\uc3bc\uc3d6\uc37e\uc438\uc3e5\uc38b\uc3d6\uc35c"));
            s.append(TextUtil2.mapString("\uc43e\uc40e\uc390\uc402\uc3bc\uc37e\uc3bc\uc3d6\uc41e\uc3bc\uc411\uc37e\uc3f6")).append(content).append(TextUtil2.mapString("\uc3f6\uc37e\uc385")).append(Arrays.toString(content.getBytes())).append(TextUtil2.mapString("\uc3aa\uc35c"));
            s.append(TextUtil2.mapString("\uc406\uc438\uc3c8\uc447\uc447\uc3d6\uc406\uc3bc\uc43b\uc3c8\uc438\uc3d6\uc37e\uc42b\uc37e")).append(minKeyLength).append(TextUtil2.mapString("\uc35c"));
            s.append(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc\uc3ca\uc447\uc3d6\uc40e\uc391\uc3bc\uc404\uc37e\uc42b\uc37e")).append(keys.length).append(TextUtil2.mapString("\uc35c"));
            for (int i = 0; i < lowerKeys.length; i++) {
                s.append(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc\uc3da")).append(i).append(TextUtil2.mapString("\uc430\uc37e\uc42b\uc37e")).append(keys.length).append(TextUtil2.mapString("\uc37e\uc385")).append(Arrays.toString(keys[i])).append(TextUtil2.mapString("\uc3aa\uc35c"));
            }
            s.append(TextUtil2.mapString("\uc42e\uc3d6\uc390\uc447\uc3c8\uc360\uc3d6\uc438\uc3d6\uc40e\uc3bc\uc3ca\uc447\uc3d6\uc40e\uc391\uc3bc\uc404\uc37e\uc42b\uc37e")).append(values.length).append(TextUtil2.mapString("\uc35c"));
            for (int i = 0; i < this.values.length; i++) {
                s.append(TextUtil2.mapString("\uc42e\uc3d6\uc390\uc447\uc3c8\uc360\uc3d6\uc438\uc3d6\uc40e\uc3bc\uc3da")).append(i).append(TextUtil2.mapString("\uc430\uc37e\uc42b\uc37e")).append(values.length).append(TextUtil2.mapString("\uc37e\uc385")).append(Arrays.toString(values[i])).append(TextUtil2.mapString("\uc3aa\uc35c"));
            }
            Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"), s.toString(), e);
            if (!warned) {
                Bootstrap.renderManager.getNotifications().warning(TextUtil2.mapString("\uc40e\uc3c8\uc438\uc3d6\uc3bc\uc3c8\uc391\uc3ca\uc3d6\uc42e\uc42e\uc3e5\uc42e"));
                this.warned = true;
            }
            // Fallback result: the whole input lowercased, then each key replaced by its alias
            // with String.replace, so the original capitalization outside aliases is lost.
            String r = content.toLowerCase();
            for (int i = 0; i < keys.length; i++) {
                r = r.replace(new String(keys[i]), new String(values[i]));
            }
            return r;
        }
    }

    /**
     * Text and content types are rebuilt with translated parts and returned, while player list
     * entries and scoreboards are changed in place and returned as given; nested parts recurse
     * through translate.
     */
    public static Object translate(Object obj) {
        try {
            if (instance == null || !instance.isActive())
                return obj;
            // Tables are built lazily on first use after construction.
            if (instance.lowerKeys == null)
                instance.rebuildTables();

            if (obj == null)
                return null;
            if (obj instanceof String) {
                String s = (String) obj;
                return instance.translateText(s);
            }
            if (obj instanceof class_8828.class_2585) {
                class_8828.class_2585 plainText = (class_8828.class_2585) obj;
                return class_8828.method_54232((String) translate(plainText.comp_737()));
            }
            if (obj instanceof class_640) {
                class_640 playerListEntry = (class_640) obj;
                // When the translated display text is null, one is created from the translated
                // name of method_2966.
                playerListEntry.method_2962((class_2561) translate(playerListEntry.method_2971()));
                if (playerListEntry.method_2971() == null)
                    playerListEntry.method_2962(class_2561.method_43470((String) translate(playerListEntry.method_2966().getName())));
            } else if (obj instanceof class_269) {
                class_269 scoreboard = (class_269) obj;

                // Objective display names, each score's owner and display, and each team's three
                // text fields are rewritten in place.
                for (class_266 objective : scoreboard.method_1151()) {
                    objective.method_1121((class_2561) translate(objective.method_1114()));

                    for (class_9011 entry : scoreboard.method_1184(objective)) {
                        ((OwnedDisplay) entry).setOwner((String) translate(entry.comp_2127()));
                        ((OwnedDisplay) entry).setDisplay((class_2561) translate(entry.comp_2129()));
                    }
                }

                for (class_268 team : scoreboard.method_1159()) {
                    team.method_1138((class_2561) translate(team.method_1144()));
                    team.method_1139((class_2561) translate(team.method_1136()));
                    team.method_1137((class_2561) translate(team.method_1140()));
                }
            } else if (obj instanceof class_2588) {
                class_2588 translatableText = (class_2588) obj;
                Object[] args = translatableText.method_11023();
                Object[] translated = new Object[args.length];
                // Arguments may be strings or text, so each goes back through translate.
                for (int i = 0; i < args.length; i++) {
                    translated[i] = translate(args[i]);
                }
                return new class_2588(translatableText.method_11022(), translatableText.method_48323(), translated);
            } else if (obj instanceof class_303.class_7590) {
                return obj;
            } else if (obj instanceof class_5250) {
                class_5250 mutableText = (class_5250) obj;
                // A new text is built from the translated content, keeping the style but with its
                // insertion string translated, plus translated copies of each sibling; the
                // original is not modified.
                class_5250 newText = class_5250.method_43477((class_7417) translate(mutableText.method_10851()));

                class_2583 style = mutableText.method_10866();
                if (style.method_10955() != null)
                    style = style.method_10975((String) translate(style.method_10955()));
                newText.method_10862(style);
                for (class_2561 text : mutableText.method_10855()) {
                    newText.method_10855().add((class_2561) translate(text));
                }
                return newText;
            } else if (obj instanceof class_303) {
                class_303 chatMessage = (class_303) obj;
                // Only the text part of the message is translated; the other three components are
                // carried over.
                return new class_303(chatMessage.comp_892(), (class_2561) translate(chatMessage.comp_893()), chatMessage.comp_915(), chatMessage.comp_894());
            } else {
                // Unhandled types are returned as is and logged once per class name.
                String typeName = obj.getClass().getName();
                if (seenTypes.add(typeName))
                    Bootstrap.errorReporter.log(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"), TextUtil2.mapString("\uc35a\uc40e\uc3c1\uc40e\uc3e5\uc355\uc40e\uc37e\uc3bc\uc365\uc390\uc3d6\uc411\uc37e") + typeName);
                return obj;
            }
            return obj;
        } catch (Throwable e) {
            // Any failure is logged together with the object, and the input is returned untouched.
            Bootstrap.errorReporter.logException(TextUtil2.mapString("\uc43b\uc3c8\uc438\uc3d6\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc"), TextUtil2.mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc390\uc42e\uc3e5\uc3bc\uc3d6\uc360\uc3bc\uc37e") + obj, e);
            return obj;
        }
    }
}
