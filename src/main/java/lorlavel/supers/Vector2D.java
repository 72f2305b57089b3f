package lorlavel.supers;

/**
 * 2次元ベクトル。回転・差・正規化はこのベクトル自身を書き換える。
 */
public class Vector2D {
	public double x;
	public double y;

	public Vector2D() { }

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/* 長さの2乗を返す*/
	public double lengthSquare() {
		return x * x + y * y;
	}

	/* rラジアン回転する　x・cos r − y・sin r, x・sin r + y・cos r*/
	public void rotateVector(double r) {
		double rx = x * Math.cos(r) - y * Math.sin(r);
		y = x * Math.sin(r) + y * Math.cos(r);
		x = rx;
	}

	/* vを引く*/
	public void subVector(Vector2D v) {
		x -= v.x;
		y -= v.y;
	}

	/* 長さを1にする*/
	public void normalize() {
		double l = Math.sqrt(lengthSquare());
		x /= l;
		y /= l;
	}
}
