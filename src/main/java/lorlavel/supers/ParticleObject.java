/*
 * Base for pooled objects: active marks a slot in use, x and y give the position, and subclasses
 * supply move and draw.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class ParticleObject {

	public boolean active;
	public double x; public double y;

	public abstract void move(GraphicsInfo g);

	public abstract void draw(GraphicsInfo g);

}
