/*
 * Strategy that ZakoChara.draw calls, when set, to move one zako.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class ZakoMover
{
	public abstract void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako);
}
