/*
 * A rightward beam drawn as a line from a tail x to a head x2. Both start at the spawn point.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.KantaiPool;
import lorlavel.supers.ParticleObject;

public class Kantai_L extends ParticleObject {
		double x2 = 0;
		public Kantai_L() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
			this.x2 = ix;
		}
		public void move(GraphicsInfo ginfo) {
			// The tail crawls at frametime × 5 until the head passes 1320, then moves at the
			// head's speed. The beam deactivates once the tail passes 1280.
			if(this.x2>1320) this.x += ginfo.frametime * 3200;
				else this.x += ginfo.frametime * 5;
			this.x2 += ginfo.frametime * 3200;
			if((this.x < -160) || (1280<this.x) || (this.y < -16) || (416 < this.y)) {
				this.active = false;
			}
		}
		public void draw(GraphicsInfo ginfo) {
			ginfo.g.setColor(new Color(0.0f,0.8f,0.5f, 0.4f));
			ginfo.g.drawLine(  (int)this.x, (int)this.y, (int)this.x2, (int)this.y);
		}
		/**
		 * Spawning goes through KantaiPool rather than new objects.
		 */
		static public void FireLaser_L(double x, double y) {
			KantaiPool.newKantai_L(x, y);
		}

}
