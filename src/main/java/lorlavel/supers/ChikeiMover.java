/*
 * Abstract step that updates one ChikeiChara, given the graphics info and stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class ChikeiMover {

	public abstract void move(GraphicsInfo ginfo, Stage stage, ChikeiChara chara);

}
