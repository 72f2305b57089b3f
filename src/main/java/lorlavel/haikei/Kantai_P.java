/*
 * A stationary white puff that grows by 2 per move call from 20 and deactivates once it passes 80.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Kantai_P extends ParticleObject {
		int  size;
		public Kantai_P() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
			this.size = 20;
		}
		public void move(GraphicsInfo ginfo) {
			this.size += 2;
			if((this.x < -64) || (1344<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
			if(this.size > 80) this.active = false;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.size < 20 || this.size > 80) return;
			// The alpha goes from 0.62 at size 20 down to 0.02 at size 80.
			ginfo.g.setColor(new Color(1.0f,1.0f,1.0f, 0.82f - this.size * 0.01f));
			// Half the size is subtracted so the oval stays centred on (x,y).
			ginfo.g.fillOval((int)(this.x-this.size/2),(int)(this.y-this.size/2), this.size, this.size);
		}

}
