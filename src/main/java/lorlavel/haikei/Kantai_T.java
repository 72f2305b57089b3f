/*
 * A leftward mirror of Kantai: the ship drifts left at a random per-instance speed of 3..10 ×
 * frametime and parks at x = 1080. Each time more than 2000 units of currenttime pass, it has a
 * 30% chance to fire a Kantai_R beam from its position.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Kantai_T extends ParticleObject {
		
		private long lastfire = 0;
		double idouhenka = 3.0 + 7.0 * Math.random();
		
		public Kantai_T() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
		}
		public void move(GraphicsInfo ginfo) {
			this.x -= ginfo.frametime * this.idouhenka;
			// Clamping at 1080 keeps the ship parked there, so the x < 0 bound never triggers from
			// its own drift.
			if(this.x < 1080.0) this.x = 1080.0;
			if((this.x <0) || (1440<this.x) || (this.y < -16) || (416 < this.y)) {
				this.active = false;
			}
			if(ginfo.currenttime - this.lastfire > 2000) {
				if(Math.random() * 100.0 < 30.0) {
					Kantai_R.FireLaser_R(this.x, this.y);
				}
				// The timer resets even when the roll fails, giving one chance per window.
				this.lastfire = ginfo.currenttime;
			}
			
		}
		public void draw(GraphicsInfo ginfo) {
			ginfo.g.setColor(new Color(0.15f,0.15f,0.15f, 1.0f));
			// A three-row silhouette with the wider rows on top and a short 4-wide row below.
			ginfo.g.fillRect((int)this.x-6, (int)this.y-1, 10,1);
			ginfo.g.fillRect((int)this.x-4, (int)this.y, 10,1);
			ginfo.g.fillRect((int)this.x+1, (int)this.y+1, 4,1);
		}
}
