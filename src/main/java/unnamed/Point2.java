package unnamed;

public class Point2 {
	public final int originX;
	public final int originY;

	public Point2(int originX, int originY) {
		this.originX = originX;
		this.originY = originY;
	}
}
