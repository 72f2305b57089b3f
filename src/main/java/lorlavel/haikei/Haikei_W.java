/*
 * A red streak falling steeply: each move shifts it right by frametime × 200 and down by frametime
 * × 1200. It deactivates outside x -120..1400 or y -240..432.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_W extends ParticleObject {

		public Haikei_W() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
		}
		public void move(GraphicsInfo ginfo) {
			this.x += ginfo.frametime * 200;
			this.y += ginfo.frametime * 1200;
			if((this.x < -120) || (1400<this.x) || (this.y < -240) || (432 < this.y)) {
				this.active = false;
			}
		}
		public void draw(GraphicsInfo ginfo) {
			ginfo.g.setColor(new Color(1.0f,0.0f,0.0f, 0.8f));
			// The three adjacent lines each span 300 right and 800 down from (x,y), giving a
			// 3-pixel-wide slanted stroke.
			ginfo.g.drawLine(  (int)this.x, (int)this.y, (int)this.x+300, (int)this.y+800);
			ginfo.g.drawLine(  (int)this.x+1, (int)this.y, (int)this.x+301, (int)this.y+800);
			ginfo.g.drawLine(  (int)this.x+2, (int)this.y, (int)this.x+302, (int)this.y+800);
		}

}
