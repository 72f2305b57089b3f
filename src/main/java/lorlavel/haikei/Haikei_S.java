/*
 * A pooled background streak that slides left by frametime × 800 on each move and draws as four
 * translucent dark green 128-wide lines, stacked so the band leans. It deactivates once x leaves
 * -320..1400 or y leaves -64..464.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_S extends ParticleObject {

		public Haikei_S() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
		}
		public void move(GraphicsInfo ginfo) {
			this.x -= ginfo.frametime * 800;
			if((this.x < -320) || (1400<this.x) || (this.y < -64) || (464 < this.y)) {
				this.active = false;
			}
		}
		public void draw(GraphicsInfo ginfo) {
			ginfo.g.setColor(new Color(0.0f,0.35f,0.0f, 0.7f));
			ginfo.g.drawLine(  (int)this.x, (int)this.y, (int)this.x+128, (int)this.y);
			// Each lower line starts further left (offsets 0, -2, -7, -9), which tilts the band's
			// left edge.
			ginfo.g.drawLine(  (int)this.x-2, (int)this.y+1, (int)this.x+126, (int)this.y+1);
			ginfo.g.drawLine(  (int)this.x-7, (int)this.y+17, (int)this.x+121, (int)this.y+17);
			ginfo.g.drawLine(  (int)this.x-9, (int)this.y+18, (int)this.x+119, (int)this.y+18);
		}

}
