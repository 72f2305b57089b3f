/*
 * Abstract strategy whose move updates one BulletChara, given the graphics info and stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class BulletMover {

	public abstract void move(GraphicsInfo ginfo, Stage stage, BulletChara bullet);

}
