/*
 * The big enemy explosion keeps the spark's 20-move life and motion, but draws an orange disc with
 * a pale core half its diameter, both fading at 0.04 alpha per remaining move.
 */
package lorlavel.haikei;

import java.awt.Color;

import lorlavel.GraphicsInfo;

/* 敵爆発一般：大爆発 */
public class Particle_C extends Particle {
		public void draw(GraphicsInfo ginfo) {
			if(this.life < 1) return;
			// 直径は 16 から 3 ずつ広がって 70 まで、広がるほど薄くなる
			int size = 73 - this.life * 3;
			ginfo.g.setColor(new Color(1.0f,0.4f,0.0f, this.life * 0.04f));
			ginfo.g.fillOval((int)(this.x-size/2),(int)(this.y-size/2), size, size);
			ginfo.g.setColor(new Color(1.0f,1.0f,0.6f, this.life * 0.04f));
			ginfo.g.fillOval((int)(this.x-size/4),(int)(this.y-size/4), size/2, size/2);
		}

}
