/*
 * The player's hit crackle lives 16 moves; each draw makes three new random four-segment zigzags
 * from its position, each step offset -10 to 9 px in x and y, at a fixed 0.9 alpha that does not
 * fade.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;

/* 被弾時の自機のビリビリ */
public class Particle_J extends Particle {
		int lifetime() {
			return 16;
		}
		public void draw(GraphicsInfo ginfo) {
			if(this.life < 1) return;
			// 自機の周りに、ジグザグの稲妻を3本、毎回描き直す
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
