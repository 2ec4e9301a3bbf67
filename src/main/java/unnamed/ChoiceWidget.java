package unnamed;

import java.util.function.Consumer;

public class ChoiceWidget extends BaseScreen
{
	public Consumer<Boolean> callback;
	
	public ChoiceWidget(BaseScreen parent, Consumer<Boolean> callback)
	{
		super(Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc42e\uc3d6\uc406\uc3d6\uc3bc\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438")), parent);
		
		this.callback = callback;
	}

	@Override
	public int contentWidth(int overallWidth, int overallHeight)
	{
		return 400;
	}

	@Override
	public int contentHeight(int overallWidth, int overallHeight)
	{
		return 85;
	}

	@Override
	public void renderContent(NvgRenderer renderer, int width, int height, int mouseX, int mouseY)
	{
		int margin = 10;
		int paddingTop = 12;
		
		
		renderer.translate(margin, paddingTop);
		
		
		// Three buttons share the width after 40 pixels of margins and gaps. A width of 400 gives
		// 120 each.
		int widgetSize = (width - 40) / 3;
		
		// The first button only closes the screen and never calls the callback.
		if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc38b\uc3d6\uc447\uc3d6\uc3bc\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc40e\uc3e5")), widgetSize, 28, true, 0.5f, renderer.isHovered(mouseX, mouseY, 0, 0, widgetSize, 28) ? 1 : 0))
		{
			if (renderer.clickPending[0])
			{
				close();
				// Clearing the pending click stops the same click from also triggering a later
				// button in this frame.
				renderer.clickPending[0] = false;
			}
		}
		
		
		// Advances past one button plus its 10 pixel gap.
		renderer.translate(widgetSize + 10, 0);
		

		if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc38b\uc3d6\uc447\uc3d6\uc3bc\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc365\uc3d6\uc406\uc3ca\uc447\uc41f\uc391\uc404\uc3bc")), widgetSize, 28, true, 0.5f, renderer.isHovered(mouseX, mouseY, 0, 0, widgetSize, 28) ? 1 : 0))
		{
			if (renderer.clickPending[0])
			{
				// The callback runs before close, while the parent is still set.
				callback.accept(false);
				
				close();
				renderer.clickPending[0] = false;
			}
		}
		
		
		renderer.translate(widgetSize + 10, 0);
		

		if (renderer.drawListButton(mouseX, mouseY, Bootstrap.languageManager.format(TextUtil2.mapString("\uc360\uc3e5\uc40e\uc362\uc41f\uc391\uc3ca\uc38b\uc3d6\uc447\uc3d6\uc3bc\uc3d6\uc3ca\uc360\uc3e5\uc40e\uc362\uc41f\uc42e\uc438\uc3ca\uc365\uc3d6\uc406\uc3ca\uc362\uc402\uc447\uc447")), widgetSize, 28, true, 0.5f, renderer.isHovered(mouseX, mouseY, 0, 0, widgetSize, 28) ? 1 : 0))
		{
			if (renderer.clickPending[0])
			{
				// Only this button reports true.
				callback.accept(true);
				
				close();
				renderer.clickPending[0] = false;
			}
		}
		
		
		renderer.translate(-(widgetSize + 10) * 2, 0);
		
		
		renderer.translate(-margin, -paddingTop);
	}

	@Override
	public void scroll(NvgRenderer renderer, float sv)
	{
	}

	@Override
	public void charTyped(char chr, int modifiers)
	{
	}
	
	@Override
	public boolean keyPressed(NvgRenderer renderer, int key, int scanCode, int modifiers)
	{
		return super.keyPressed(renderer, key, scanCode, modifiers);
	}
}
