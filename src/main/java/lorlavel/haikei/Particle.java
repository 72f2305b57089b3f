/*
 * A spark that flies straight and fades: activate sets its start point, a per-move velocity from
 * degrees and speed, and its life from lifetime(). Each move steps it once and counts life down,
 * and draw paints only while life remains. Leaving -64..1344 by -64..464, or running out of life,
 * makes it inactive; subclasses override lifetime and draw.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

/* 火花。ほかの Particle_* もこの動きで、見た目と長さだけ変える */
public class Particle extends ParticleObject {
		int  life;		// 残りの move 回数
		double vx, vy;
		public Particle() {
			this.active = false;
		}
		/* idirection は度、ispeed は move 1回あたりの移動量 */
		public void activate(double ix, double iy, double idirection, double ispeed) {
			this.x = ix;
			this.y = iy;
			this.vx = Math.cos(Math.toRadians(idirection)) * ispeed;
			this.vy = Math.sin(Math.toRadians(idirection)) * ispeed;
			this.active = true;
			this.life = lifetime();
		}
		int lifetime() {
			return 20;
		}
		public void move(GraphicsInfo ginfo) {
			this.life -= 1;
			this.x += this.vx;
			this.y += this.vy;
			if((this.x < -64) || (1344<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
			if(this.life < 1) this.active = false;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.life < 1) return;
			// Alpha is 0.04 per remaining move, so life 20 gives 0.8.
			ginfo.g.setColor(new Color(1.0f,0.9f,0.4f, this.life * 0.04f));
			ginfo.g.fillRect((int)this.x-1, (int)this.y-1, 3, 3);
		}

}
