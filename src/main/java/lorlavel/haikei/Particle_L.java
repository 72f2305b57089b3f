package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

/* 次戦要素:空母:攻撃機(L)　撃墜時に広がる光の輪 */
public class Particle_L extends ParticleObject {
		int  size;
		double vx, vy;
		public Particle_L() {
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
			this.size += 5;
			this.x += this.vx;
			this.y += this.vy;
			if((this.x < -64) || (1344<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
			if(this.size > 120) this.active = false;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.size < 10 || this.size > 120) return;
			ginfo.g.setColor(new Color(0.0f,0.8f,0.5f, 0.9f - this.size * 0.007f));
			ginfo.g.drawOval((int)(this.x-this.size/2),(int)(this.y-this.size/2), this.size, this.size);
		}

}
