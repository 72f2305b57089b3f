package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

/* 敵爆発一般：大爆発 */
public class Particle_C extends ParticleObject {
		int  size;
		double vx, vy;
		public Particle_C() {
			this.active = false;
		}
		public void activate(double ix, double iy, double idirection, double ispeed) {
			this.x = ix;
			this.y = iy;
			this.vx = Math.cos(Math.toRadians(idirection)) * ispeed;
			this.vy = Math.sin(Math.toRadians(idirection)) * ispeed;
			this.active = true;
			this.size = 10;
		}
		public void move(GraphicsInfo ginfo) {
			this.size += 3;
			this.x += this.vx;
			this.y += this.vy;
			if((this.x < -64) || (1344<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
			if(this.size > 70) this.active = false;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.size < 10 || this.size > 70) return;
			// 大きくなるほど薄くなる：10で0.8、70で0.2
			ginfo.g.setColor(new Color(1.0f,0.4f,0.0f, 0.9f - this.size * 0.01f));
			ginfo.g.fillOval((int)(this.x-this.size/2),(int)(this.y-this.size/2), this.size, this.size);
			ginfo.g.setColor(new Color(1.0f,1.0f,0.6f, 0.9f - this.size * 0.01f));
			ginfo.g.fillOval((int)(this.x-this.size/4),(int)(this.y-this.size/4), this.size/2, this.size/2);
		}

}
