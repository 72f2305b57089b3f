/*
 * Draws a fixed scene that ignores x and y: scattered light dots, two small blue ring-and-cross
 * glows, one larger glow, and huge layered red-brown discs whose top edge crosses the lower
 * screen. Because move does nothing, the scene stays the same while it is active.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ParticleObject;

public class Haikei_U extends ParticleObject {

		public Haikei_U() {
			this.active = false;
		}
		public void activate(double ix, double iy) {
			this.x = ix;
			this.y = iy;
			this.active = true;
		}
		// static background; nothing moves
		public void move(GraphicsInfo ginfo) {
		}
		public void draw(GraphicsInfo ginfo) {
			ginfo.g.setColor(new Color(0.8f,0.8f,0.8f, 0.6f));
			// The dots use absolute coordinates, so activate's position has no effect on where
			// anything is drawn.
			ginfo.g.fillOval(30,180,3,3);
			ginfo.g.fillOval(100,100,3,3);
			ginfo.g.fillOval(250,222,3,3);
			ginfo.g.fillOval(400,60,3,3);
			ginfo.g.fillOval(500,158,3,3);
			ginfo.g.fillOval(700,300,3,3);
			ginfo.g.fillOval(780,120,3,3);
			ginfo.g.fillOval(960,230,3,3);
			ginfo.g.fillOval(980,200,3,3);
			ginfo.g.fillOval(1040,360,3,3);
			ginfo.g.fillOval(1180,220,3,3);
			// Draws the small glow twice: suba 0 is centred at (875,107), and suba 1 is shifted by
			// (386,240) to (1261,347).
			for(int suba = 0; suba < 2; suba++) {
				ginfo.g.setColor(new Color(0.0f,0.3f,1.0f,0.2f));
				// The three rings share one centre: 852+46/2 = 875 and 84+46/2 = 107, and likewise
				// for the 48- and 50-wide rings.
				ginfo.g.drawOval(852 + suba * 386, 84 + suba * 240,46,46);
				ginfo.g.setColor(new Color(0.1f,0.5f,1.0f,0.3f));
				ginfo.g.drawOval(851 + suba * 386, 83 + suba * 240,48,48);
				ginfo.g.setColor(new Color(0.35f,0.75f,1.0f,0.5f));
				ginfo.g.drawOval(850 + suba * 386, 82 + suba * 240,50,50);
			
				ginfo.g.setColor(new Color(0.2f,0.6f,1.0f,0.4f));
				// The outer cross arms reach 45 from the centre and the inner ones 29, drawn in
				// two shades.
				ginfo.g.drawLine(875  + suba * 386  ,62  + suba * 240 ,875  + suba * 386,152  + suba * 240);
				ginfo.g.drawLine(830  + suba * 386  ,107 + suba * 240, 920 + suba * 386, 107 + suba * 240);
				ginfo.g.setColor(new Color(0.3f,0.7f,1.0f,0.5f));
				ginfo.g.drawLine(875  + suba * 386  ,78  + suba * 240 ,875  + suba * 386,136  + suba * 240);
				ginfo.g.drawLine(846  + suba * 386  ,107 + suba * 240, 904 + suba * 386, 107 + suba * 240);
				
				
				ginfo.g.setColor(new Color(0.1f,0.4f,1.0f,0.2f));
				// The fills shrink around the same centre (862+13 = 875, 868+7 = 875, 872+3 = 875)
				// and get more opaque, so the core is brightest.
				ginfo.g.fillOval(862 + suba * 386, 94 + suba * 240,26,26);
				ginfo.g.setColor(new Color(0.2f,0.6f,1.0f,0.4f));
				ginfo.g.fillOval(868 + suba * 386, 100 + suba * 240,14,14);
				ginfo.g.setColor(new Color(0.4f,0.85f,1.0f,0.9f));
				ginfo.g.fillOval(872 + suba * 386, 104 + suba * 240,6,6);
				
				ginfo.g.setColor(new Color(0.0f,0.0f,1.0f,0.04f));
				// A very faint 130-wide halo, also centred at (875,107).
				ginfo.g.fillOval( 810 + suba * 386, 42+ suba * 240,130,130);
			}
			
			ginfo.g.setColor(new Color(0.0f,0.3f,1.0f,0.2f));
			// The larger glow is centred at (1100,132). Rings from 94 to 102 wide are layered,
			// with the brightest 100-wide ring drawn last.
			ginfo.g.drawOval(1053,85,94,94);
			ginfo.g.setColor(new Color(0.1f,0.5f,1.0f,0.3f));
			ginfo.g.drawOval(1052,84,96,96);
			ginfo.g.drawOval(1051,83,98,98);
			ginfo.g.drawOval(1049,81,102,102);
			ginfo.g.setColor(new Color(0.4f,0.8f,1.0f,0.5f));
			ginfo.g.drawOval(1050,82,100,100);
			ginfo.g.setColor(new Color(0.2f,0.6f,1.0f,0.4f));
			ginfo.g.drawLine(1100, 32, 1100, 232);
			ginfo.g.drawLine(1000, 132, 1200, 132);
			ginfo.g.setColor(new Color(0.3f,0.7f,1.0f,0.5f));
			ginfo.g.drawLine(1100, 72, 1100, 192);
			ginfo.g.drawLine(1040, 132, 1160, 132);
			// Paired lines at x 1099/1101 and y 131/133 thicken a short cross at the centre.
			ginfo.g.drawLine(1099,121, 1099,143);
			ginfo.g.drawLine(1089,131, 1111,131);
			ginfo.g.drawLine(1101,121, 1101,143);
			ginfo.g.drawLine(1089,133, 1111,133);
			ginfo.g.setColor(new Color(0.1f,0.4f,1.0f,0.2f));
			ginfo.g.fillOval(1080,112,40,40);
			ginfo.g.setColor(new Color(0.2f,0.6f,1.0f,0.4f));
			ginfo.g.fillOval(1090,122,20,20);
			ginfo.g.setColor(new Color(0.4f,0.85f,1.0f,0.9f));
			ginfo.g.fillOval(1095,127,10,10);
			ginfo.g.setColor(new Color(0.0f,0.0f,1.0f,0.05f));
			// A 300-wide halo at alpha 0.05, centred at (1100,132) like the glow above.
			ginfo.g.fillOval(950,-18,300,300);
			ginfo.g.setColor(new Color(0.1f,0.0f,0.0f,0.5f));
			// All four discs are centred at (200,2300), with radii 2150, 2050, 2010 and 2000.
			// Their tops fall at y 150, 250, 290 and 300, so only a curved edge shows, fading
			// outward from the solid inner disc.
			ginfo.g.fillOval(-1950,150,4300,4300);
			ginfo.g.setColor(new Color(0.2f,0.0f,0.0f,0.3f));
			ginfo.g.fillOval(-1850,250,4100,4100);
			ginfo.g.setColor(new Color(0.5f,0.05f,0.0f,0.5f));
			ginfo.g.fillOval(-1810,290,4020,4020);
			ginfo.g.setColor(new Color(0.6f,0.12f,0.0f,0.9f));
			ginfo.g.fillOval(-1800,300,4000,4000);

		}

}
