package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

/* 雷撃:キノコ雲　飛ぶものの後ろに残る煙 */
public class Particle_M extends ParticleObject {
		int  size;
		double vx, vy;
		public Particle_M() {
			this.active = false;
		}
		public void activate(double ix, double iy, double idirection, double ispeed) {
			this.x = ix;
			this.y = iy;
			this.vx = Math.cos(Math.toRadians(idirection)) * ispeed;
			this.vy = Math.sin(Math.toRadians(idirection)) * ispeed;
			this.active = true;
			this.size = 6;
		}
		public void move(GraphicsInfo ginfo) {
			this.size += 1;
			this.x += this.vx;
			this.y += this.vy;
			if((this.x < -64) || (1344<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
			if(this.size > 30) this.active = false;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.size < 6 || this.size > 30) return;
			ginfo.g.setColor(new Color(0.8f,0.8f,0.8f, 0.62f - this.size * 0.02f));
			ginfo.g.fillOval((int)(this.x-this.size/2),(int)(this.y-this.size/2), this.size, this.size);
		}

}
