/*
 * A leftward mirror of Kantai_L: the head x2 runs left at frametime × 3200 while the tail x crawls
 * at frametime × 5.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.KantaiPool;
import lorlavel.supers.ParticleObject;

public class Kantai_R extends ParticleObject {
		double x2 = 0;
		public Kantai_R() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
			this.x2 = ix;
		}
		public void move(GraphicsInfo ginfo) {
			// Once the head passes -40, the tail speeds up to the head's speed. The beam
			// deactivates when the tail goes below 0, so it spans most of the screen before
			// vanishing.
			if(this.x2 < -40) this.x -= ginfo.frametime * 3200;
				else this.x -= ginfo.frametime * 5;
			this.x2 -= ginfo.frametime * 3200;
			if((this.x <0) || (1440<this.x) || (this.y < -16) || (416 < this.y)) {
				this.active = false;
			}
		}
		public void draw(GraphicsInfo ginfo) {
			ginfo.g.setColor(new Color(0.0f,0.8f,0.5f, 0.4f));
			ginfo.g.drawLine(  (int)this.x, (int)this.y, (int)this.x2, (int)this.y);
		}
		/**
		 * Spawning goes through KantaiPool's Kantai_R pool.
		 */
		static public void FireLaser_R(double x, double y) {
			KantaiPool.newKantai_R(x, y);
		}

}
