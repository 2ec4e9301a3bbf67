package unnamed;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT_SHIFT;
import static unnamed.TextUtil2.mapString;

import god.buddy.phantom.test.Approved;

import java.awt.Color;

import net.minecraft.class_310;

@Approved(version = 1)
public class ClickGuiModule extends HudModule
{
	public final static String[] modeNames = {mapString("\uc424\uc3c8\uc40e\uc406"),mapString("\uc445\uc3e5\uc444\uc3e5\uc3bc\uc3e5"),mapString("\uc3fe\uc3e5\uc402\uc42e\uc41f\uc3d6\uc42e"),mapString("\uc399\uc3e5\uc438\uc41f\uc40e\uc3d6"),
			mapString("\uc399\uc3e5\uc406\uc41f\uc406"),mapString("\uc36d\uc3c8\uc40e\uc41f\uc3bc"),mapString("\uc392\uc3c8\uc390\uc447\uc3d6")};
	
	public final ColorSetting backgroundColor = new ColorSetting(this,mapString("\uc390\uc42e\uc41f\uc438\uc3c8\uc42e\uc365"),new Color(15,15,15));
	public final ColorSetting accentColor = new ColorSetting(this,mapString("\uc406\uc3d6\uc360\uc3e5\uc40e\uc38b\uc3c8\uc42e\uc365"),new Color(255,0,0));
	public final ColorSetting textColor = new ColorSetting(this,mapString("\uc362\uc3e5\uc40e\uc3bc\uc360\uc3e5\uc447\uc3e5\uc42e"),new Color(240,240,240));
	public final ColorSetting outlineColor = new ColorSetting(this,mapString("\uc406\uc404\uc3c8\uc38b\uc3e5\uc355\uc362\uc3e5\uc40e\uc3bc\uc360\uc3e5\uc447\uc3e5\uc42e"),new Color(0,0,0));
	public final IntSlider shadowStrength = new IntSlider(this,mapString("\uc406\uc404\uc3c8\uc38b\uc3e5\uc355\uc362\uc3e5\uc40e\uc3bc\uc406\uc3bc\uc42e\uc3d6\uc40e\uc391\uc3bc\uc404"),0,25,100);
	public final IntSlider guiScale = new IntSlider(this,mapString("\uc406\uc360\uc3c8\uc447\uc3d6"),80,100,150);
	public final BooleanSetting showTooltips = new BooleanSetting(this,mapString("\uc3c8\uc40e\uc41f\uc438\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc406"),true);
	public final FloatSlider opacity = new FloatSlider(this,mapString("\uc3c8\uc40e\uc41f\uc438\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc424\uc390\uc3d6\uc3d6\uc38b"),0f,1.4f,2f);
	public final FloatSlider animationSpeed = new FloatSlider(this,mapString("\uc391\uc447\uc3e5\uc355\uc424\uc390\uc3d6\uc3d6\uc38b"),0f,1f,2f);
	public final BooleanSetting animate = new BooleanSetting(this,mapString("\uc355\uc41f\uc40e\uc38b\uc3e5\uc355\uc443\uc3d6\uc447\uc3e5\uc360\uc41f\uc3bc\uc365"),true);
	public final BooleanSetting roundCorners = new BooleanSetting(this,mapString("\uc431\uc41f\uc38b\uc3d6\uc3e5\uc406"),true);
	public final BooleanSetting showDescriptions = new BooleanSetting(this,mapString("\uc391\uc3d6\uc406\uc3bc\uc402\uc42e\uc3d6\uc406"),true);
	public final BooleanSetting blurBackground = new BooleanSetting(this,mapString("\uc38b\uc41f\uc42e\uc3d6\uc360\uc3bc\uc3b4\uc406\uc3d6\uc3c8\uc42e\uc360\uc404"),true);
	public final DropdownSetting language = new DropdownSetting(this,mapString("\uc447\uc3c8\uc40e\uc391\uc402\uc3c8\uc391\uc3d6"),mapString("\uc3d6\uc40e\uc3b4\uc35a\uc424"),mapString("\uc38b\uc3d6\uc3b4\uc399\uc3ea"));
	public final BooleanSetting hideWhenDisabled = new BooleanSetting(this,mapString("\uc404\uc41f\uc38b\uc3d6\uc3b4\uc40e\uc3e5\uc3bc\uc41f\uc362\uc41f\uc360\uc3c8\uc3bc\uc41f\uc3e5\uc40e\uc406"),false);
	public final IntSlider blurStrength = new IntSlider(this,mapString("\uc444\uc447\uc402\uc42e"),0,50,100);
	public final DropdownSetting languageMode = new DropdownSetting(this,mapString("\uc362\uc3e5\uc40e\uc3bc"),modeNames);
	public final DropdownSetting fontMode = new DropdownSetting(this,mapString("\uc362\uc3e5\uc40e\uc3bc\uc3b4\uc40e\uc3e5\uc3bc\uc41f\uc362\uc41f\uc360\uc3c8\uc3bc\uc41f\uc3e5\uc40e"),modeNames);
	
	public static String mainFont = null;
	public static String categoryFont = null;
	
	public ClickGuiModule()
	{
		super(Category.VISUAL,Category2.COMBAT,mapString("\uc35a\uc43e"));
		activateAll();
		setSelected(GLFW_KEY_RIGHT_SHIFT,false);
		opacity.dependsOn(showTooltips);
		language.setValueListener((s1,s2)->{
			try {
				Bootstrap.refreshGui();
			}catch(Throwable ex) {
				Bootstrap.reportCrash(mapString("\uc445\uc3d6\uc447\uc3e5\uc3c8\uc38b\uc41f\uc40e\uc391\uc37e\uc447\uc3c8\uc40e\uc391\uc402\uc3c8\uc391\uc3d6\uc406"),mapString("\uc3c7\uc3c8\uc41f\uc447\uc3d6\uc38b\uc37e\uc3bc\uc3e5\uc37e\uc42e\uc3d6\uc447\uc3e5\uc3c8\uc38b\uc37e\uc447\uc3c8\uc40e\uc391\uc402\uc3c8\uc391\uc3d6\uc406"),ex);
			}
		});
		languageMode.setValueListener((s1,s2)->{
			Bootstrap.renderManager.getRenderState().initFonts(this);
		});
	}
	
	@Override
	public boolean canHaveKeyBind()
	{
		return false;
	}
	@Override
	public void setEnabled(boolean enabled,boolean includeBinds)
	{
		if(isActive()==enabled)return;
		super.setEnabled(enabled,includeBinds);
		if(enabled&&includeBinds)
		{
			Bootstrap.renderManager.fadeIn.start(300);
			if(class_310.method_1551().field_1755 == null)
				class_310.method_1551().method_1507(new BlankScreen());
		}
	}
}
