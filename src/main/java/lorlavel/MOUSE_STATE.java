package lorlavel;

public class MOUSE_STATE {

	/**
	 * Indexes into GraphicsInfo.mousestate: 0 left button, 1 right button.
	 */
	public static final int MB_1 = 0;		// 左
	public static final int MB_2 = 1;		// 右
	public static       int MOUSE_X;		// マウスX座標
	public static       int MOUSE_Y;		// マウスY座標

}
