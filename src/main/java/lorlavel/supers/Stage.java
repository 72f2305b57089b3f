package lorlavel.supers;

import java.util.ArrayList;

import lorlavel.GraphicsInfo;

/**
 * Base for a stage that holds fixed pools of characters; the search methods hand out hidden
 * entries for reuse.
 */
public abstract class Stage {
	/**
	 * Default stage size, 1280 by 400, kept unless a subclass calls the setters.
	 */
	private double width = 1280;
	private double height = 400;

	/** プレイヤーの取得
	 * @return 戻り値はプレイヤーのキャラクタ。
	 */
	abstract public GameChara getPlayer();

	/** ボスキャラの取得
	 * @return  戻り値はボスキャラ。
	 */
	abstract public GameChara getEnemy();
	abstract public void draw(GraphicsInfo ginfo);
	abstract public void init(GraphicsInfo ginfo);
	abstract public ArrayList<BulletChara> getBullets_J();
	abstract public ArrayList<BulletChara> getBullets_E();
	abstract public ArrayList<ZakoChara> getZakos_E();
	abstract public ArrayList<ZakoChara> getTeisatus_E();
	abstract public ArrayList<ZakoChara> getYuudous_E();
	abstract public ArrayList<ZakoChara> getHijumpings_E();
	abstract public ArrayList<ZakoChara> getLojumpings_E();
	abstract public ArrayList<SoukouChara> getSoukous_E();
	abstract public ArrayList<ChikeiChara> getChikeis_E();




	/**finds an invisible enemy bullet, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_b = 0;
	/**
	 * The cursor stays on the hit, so calls that don't make the bullet visible return the same one
	 * again.
	 */
	public BulletChara searchBullet()
	{
		ArrayList<BulletChara> bullets_e = getBullets_E();
		final int b = bullets_e.size();

		// Free slots before the cursor are skipped until a pass runs out; an empty or shrunk list
		// gives null and rewinds.
		while (searchid_b < b)
		{
			if (!bullets_e.get(searchid_b).visible)
				return bullets_e.get(searchid_b);
			++searchid_b;
		}

		// Rewinding here makes one call return null even when earlier slots are free; the next
		// call scans from zero.
		searchid_b = 0;

		return null;
	}

	/**finds an invisible zako, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_z = 0;
	/**
	 * Same scan as searchBullet over the zako pool; each pool keeps its own cursor.
	 */
	public ZakoChara searchZako()
	{
		ArrayList<ZakoChara> zakos_e = getZakos_E();
		final int z = zakos_e.size();

		while (searchid_z < z)
		{
			if (!zakos_e.get(searchid_z).visible)
				return zakos_e.get(searchid_z);
			++searchid_z;
		}

		searchid_z = 0;

		return null;
	}

	/**finds an invisible teisatu, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_tei = 0;
	public ZakoChara searchTeisatu()
	{
		ArrayList<ZakoChara> teisatus_e = getTeisatus_E();
		final int tei = teisatus_e.size();

		while (searchid_tei < tei)
		{
			if (!teisatus_e.get(searchid_tei).visible)
				return teisatus_e.get(searchid_tei);
			++searchid_tei;
		}

		searchid_tei = 0;

		return null;
	}

	/**finds an invisible Yuudou, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_yuu = 0;
	public ZakoChara searchYuudou()
	{
		ArrayList<ZakoChara> yuudous_e = getYuudous_E();
		final int yuu = yuudous_e.size();

		while (searchid_yuu < yuu)
		{
			if (!yuudous_e.get(searchid_yuu).visible)
				return yuudous_e.get(searchid_yuu);
			++searchid_yuu;
		}

		searchid_yuu = 0;

		return null;
	}

	/**finds an invisible Hijumping, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_hijum = 0;
	public ZakoChara searchHijumping()
	{
		ArrayList<ZakoChara> hijumpings_e = getHijumpings_E();
		final int hijum = hijumpings_e.size();

		while (searchid_hijum < hijum)
		{
			if (!hijumpings_e.get(searchid_hijum).visible)
				return hijumpings_e.get(searchid_hijum);
			++searchid_hijum;
		}

		searchid_hijum = 0;

		return null;
	}

	/**finds an invisible Lojumping, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_lojum = 0;
	public ZakoChara searchLojumping()
	{
		ArrayList<ZakoChara> lojumpings_e = getLojumpings_E();
		final int lojum = lojumpings_e.size();

		while (searchid_lojum < lojum)
		{
			if (!lojumpings_e.get(searchid_lojum).visible)
				return lojumpings_e.get(searchid_lojum);
			++searchid_lojum;
		}

		searchid_lojum = 0;

		return null;
	}

	/**finds an invisible Soukou, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_soukou = 0;
	public SoukouChara searchSoukou()
	{
		ArrayList<SoukouChara> soukous_e = getSoukous_E();
		final int soukou = soukous_e.size();

		while (searchid_soukou < soukou)
		{
			if (!soukous_e.get(searchid_soukou).visible)
				return soukous_e.get(searchid_soukou);
			++searchid_soukou;
		}

		searchid_soukou = 0;

		return null;
	}

	/**finds an invisible CHIKEI, resuming from the last index; returns null and rewinds after reaching the end.*/
	protected int searchid_chi = 0;
	/**
	 * Terrain uses the same cursor scan; a null means no hidden slot was found past the cursor.
	 */
	public ChikeiChara searchChikei()
	{
		ArrayList<ChikeiChara> chikeis_e = getChikeis_E();
		final int chi = chikeis_e.size();

		while (searchid_chi < chi)
		{
			if (!chikeis_e.get(searchid_chi).visible)
				return chikeis_e.get(searchid_chi);
			++searchid_chi;
		}

		searchid_chi = 0;

		return null;
	}

	public double getWidth() { return width; }
	public void setWidth(double width) { this.width = width; }
	public double getHeight() { return height; }
	public void setHeight(double height) { this.height = height; }

	abstract public boolean hitTestAll(GraphicsInfo ginfo);
	//ボスが残っているか判断
	abstract public boolean isBossLiving();

}
