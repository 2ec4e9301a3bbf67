package unnamed;

public class Bounds
{
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;
	
	private static final long serialVersionUID = -4844255813589453785L;
	
	public Bounds(int left,int top,int right,int bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
