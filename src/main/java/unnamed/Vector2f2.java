package unnamed;

public class Vector2f2 {
    public float posX;
    public float posY;


    public Vector2f2() {
    }


    public Vector2f2(Vector2f2 vector) {
        this(vector.posX, vector.posY);
    }


    public Vector2f2(float x, float y) {
        posX = x;
        posY = y;
    }

}
