package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

/* 被弾時の自機のビリビリ */
public class Particle_J extends ParticleObject {
		int  life;
		double vx, vy;
		public Particle_J() {
			this.active = false;
		}
		public void activate(double ix, double iy, double idirection, double ispeed) {
			this.x = ix;
			this.y = iy;
			this.vx = Math.cos(Math.toRadians(idirection)) * ispeed;
			this.vy = Math.sin(Math.toRadians(idirection)) * ispeed;
			this.active = true;
			this.life = 16;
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
			// 自機の周り40px以内に、ジグザグの稲妻を毎回描き直す
			ginfo.g.setColor(new Color(0.5f,0.9f,1.0f, 0.9f));
			for(int bi = 0; bi < 3; bi++) {
				int px = (int)this.x;
				int py = (int)this.y;
				for(int step = 0; step < 4; step++) {
					int nx = px + (int)(Math.random() * 20) - 10;
					int ny = py + (int)(Math.random() * 20) - 10;
					ginfo.g.drawLine(px, py, nx, ny);
					px = nx;
					py = ny;
				}
			}
		}

}
