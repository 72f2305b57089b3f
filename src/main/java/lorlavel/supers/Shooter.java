/*
 * Abstract action whose shoot runs with the graphics info and stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class Shooter {

	public abstract void shoot(GraphicsInfo ginfo, Stage stage);

}
