/*
 * A growing, fading white puff that drifts left by frametime × 200 and down by frametime × 50. The
 * size starts at 40 and grows by 4 per move call regardless of frametime, and the puff deactivates
 * above 200 or outside the box.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_V extends ParticleObject {
		int  size;
		public Haikei_V() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
			this.size = 40;
		}
		public void move(GraphicsInfo ginfo) {
			this.size += 4;
			if((this.x < -64) || (1344<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
			if(this.size > 200) this.active = false;
			this.x -= ginfo.frametime * 200;
			this.y += ginfo.frametime * 50;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.size < 40 || this.size > 200) return;
			// The alpha falls as the puff grows: size 40 gives 0.66, and size 200 gives 0.02.
			ginfo.g.setColor(new Color(0.95f,0.95f,0.95f, 0.82f - this.size * 0.004f));
			// The oval is centred on (x,y) by subtracting half the size.
			ginfo.g.fillOval((int)(this.x-this.size/2),(int)(this.y-this.size/2), this.size, this.size);
		}

}
