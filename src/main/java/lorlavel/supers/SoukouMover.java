/*
 * Abstract step that updates one SoukouChara, given the graphics info and stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class SoukouMover {

	public abstract void move(GraphicsInfo ginfo, Stage stage, SoukouChara chara);

}
