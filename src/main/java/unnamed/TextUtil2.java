package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import org.lwjgl.nanovg.NanoVG;

public class TextUtil2 {

	public static void main(String[] args) throws Throwable {
		String originalString = "";
		String shiftedString = remapString(originalString);
		System.out.println(shiftedString);
	}

	private static final int privateUseBase = 50000;
	private static final char[] charMap = new char[]
			{};
	public static final char[] highCharMap = new char[]
			{};
	public static final long unusedLong = 0L;

	public static char mapChar(char key) {
		return key < charMap.length ? charMap[key] : key;
	}

	public static char mapCharHigh(char key) {
		return key < privateUseBase || key >= privateUseBase + highCharMap.length
				? key
				: highCharMap[key - privateUseBase];
	}

	public static String mapString(String key) {
		char[] chars = key.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = mapChar(chars[i]);
		}
		return new String(chars);
	}

	public static boolean equalsMapped(String a, String b) {
		if (a.length() != b.length()) {
			return false;
		}
		for (int i = 0; i < a.length(); i++) {
			char ca = a.charAt(i);
			char cb = b.charAt(i);
			if (mapChar(ca) != mapChar(cb)) {
				return false;
			}
		}
		return true;
	}

	public static String identity(String s) {
		return s;
	}

	public static int textAlign;

	public static void setTextAlign(long context, int align) {
		TextUtil2.textAlign = align;
		NanoVG.nvgTextAlign(context, align);
	}

	// 中央・右揃えは左揃えに切り替え、幅を測って位置をずらして描画する
	public static float drawText(long context, float x, float y, CharSequence s) {
		if ((textAlign & NanoVG.NVG_ALIGN_CENTER) != 0) {
			NanoVG.nvgTextAlign(context, (textAlign & ~NanoVG.NVG_ALIGN_CENTER) | NanoVG.NVG_ALIGN_LEFT);
			float width = measureText(context, x, y, s, null);
			x -= width / 2f;
		} else if ((textAlign & NanoVG.NVG_ALIGN_RIGHT) != 0) {
			NanoVG.nvgTextAlign(context, (textAlign & ~NanoVG.NVG_ALIGN_RIGHT) | NanoVG.NVG_ALIGN_LEFT);
			float width = measureText(context, x, y, s, null);
			x -= width;
		}
		for (int i = 0; i < s.length(); i++) {
			x = NanoVG.nvgText(context, x, y, String.valueOf(mapCharHigh(s.charAt(i))));
		}
		if ((textAlign & (NanoVG.NVG_ALIGN_CENTER | NanoVG.NVG_ALIGN_RIGHT)) != 0) {
			NanoVG.nvgTextAlign(context, textAlign);
		}
		return x;
	}

	public static float drawTextBytes(long context, float x, float y, ByteBuffer string) {
		return NanoVG.nvgText(context, x, y, string);
	}

	public static float measureText(long context, float x, float y, CharSequence s, FloatBuffer buf) {
		float width = 0;
		for (int i = 0; i < s.length(); i++) {
			width += NanoVG.nvgTextBounds(
					context,
					x, y,
					String.valueOf(mapCharHigh(s.charAt(i))),
					buf);
		}
		return width;
	}

	// 文字列の各文字をマッピングされた文字に置換
	public static String remapString(String original) {
		char[] array = original.toCharArray();
		for (int i = 0; i < array.length; i++) {
			array[i] = mapCharHigh(array[i]);
		}
		return new String(array);
	}

	public static String lowerMapped(String msg) {
		char[] chars = msg.toCharArray();
		char[] lower = new char[chars.length];
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			lower[i] = mapChar(Character.toLowerCase(mapCharHigh(c)));
		}
		return new String(lower);
	}

	public static String upperMapped(String text) {
		char[] chars = text.toCharArray();
		char[] upper = new char[chars.length];
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			upper[i] = mapChar(Character.toUpperCase(mapCharHigh(c)));
		}
		return new String(upper);
	}

	public static String mapStringLow(String key) {
		char[] chars = key.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = mapChar(chars[i]);
		}
		return new String(chars);
	}

	public static String trimSpaces(String text) {
		char space;
		space = mapChar('\u0020');
		while (text.length() > 0 && text.charAt(0) == space) {
			text = text.substring(1);
		}
		while (text.length() > 0 && text.charAt(text.length() - 1) == space) {
			text = text.substring(0, text.length() - 1);
		}
		return text;
	}
}
