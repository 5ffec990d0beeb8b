/*
 * Generates a slowly shifting RGB color. Each createColor call moves every channel's level by incr
 * toward its maximum, turns at that bound and walks back toward its minimum, so the three channels
 * cycle independently. A level is copied into r, g or b only while that channel's change flag is
 * set. The values are then clamped to 0..255 and written into one reused array, which every call
 * returns. The reset overloads replace the bounds mid-cycle without moving the levels.
 */
package mobile.visuals.digitalt.lotust.animation;

import java.util.Random;

import mobile.visuals.digitalt.lotust.utilities.RandomLibrary;

public class ColorCreaterSmooth
{
	int r;
	int g;
	int b;
	int rold;
	int gold;
	int bold;
	/**
	 * Running levels, unclamped; they can pass a bound by up to incr - 1 before turning.
	 */
	int levelR;
	int levelG;
	int levelB;
	int rRel;
	int gRel;
	int bRel;
	boolean upp = true;
	boolean uppG = true;
	boolean uppB = true;
	boolean Rchange = true;
	boolean Gchange = true;
	boolean Bchange = true;
	int[] colorvalues = new int[3];
	int time = 1;
	int incr;
	int adjust;
	int Rstart;
	int Gstart;
	int Bstart;
	int MAXR;
	int MAXG;
	int MAXB;
	int MINR;
	int MING;
	int MINB;
	int ColorNow;
	Random rand;


	/**
	 * Levels start at the given start values with every minimum at 0; r, g and b stay 0 until
	 * createColor first runs.
	 */
	public ColorCreaterSmooth(int Rst, int Gst, int Bst, int MAXR, int MAXG, int MAXB, int incr, int adjust)
	{
		this.incr = incr;
		this.adjust = adjust;
		this.Rstart = Rst;
		this.Gstart = Gst;
		this.Bstart = Bst;
		levelR = Rst;
		levelG = Gst;
		levelB = Bst;
		this.MAXR = MAXR;
		this.MAXG = MAXG;
		this.MAXB = MAXB;
		MINR = 0;
		MING = 0;
		MINB = 0;
		rand = new Random(System.currentTimeMillis());
	}

	public void reset(int MAXR, int MAXG, int MAXB, int MINR, int MING, int MINB)
	{
		rold = r;
		gold = g;
		bold = b;
		time = 1;
		this.MAXR = MAXR;
		this.MAXG = MAXG;
		this.MAXB = MAXB;
		this.MINR = MINR;
		this.MING = MING;
		this.MINB = MINB;
	}

	public void reset(int MAXR, int MAXG, int MAXB)
	{
		rold = r;
		gold = g;
		bold = b;
		time = 1;
		this.MAXR = MAXR;
		this.MAXG = MAXG;
		this.MAXB = MAXB;
		// Each minimum becomes rRel tenths of its maximum, e.g. rRel 4 and MAXR 200 give MINR 80,
		// truncated by integer division.
		rRel = RandomLibrary.Intervall(rand, 0, 10);
		gRel = RandomLibrary.Intervall(rand, 0, 10);
		bRel = RandomLibrary.Intervall(rand, 0, 10);
		MINR = (rRel * MAXR) / 10;
		MING = (gRel * MAXG) / 10;
		MINB = (bRel * MAXB) / 10;
	}

	/**
	 * Drops the array and the random source, so createColor and the three-argument reset cannot
	 * run after this.
	 */
	public void garbageCollect()
	{
		colorvalues = null;
		rand = null;
	}

	public int[] createColor()
	{
		rold = r;
		gold = g;
		bold = b;

		// Each channel bounces between its minimum and maximum by incr per step
		if (upp)
		{
			// A turn spends one call without moving: levelR 250, MAXR 255 and incr 6 reach 256,
			// the next call only flips upp, and the one after drops it to 250.
			if (levelR < MAXR)
			{
				levelR = levelR + incr;
			} else
			{
				upp = false;
			}
		} else if (levelR > MINR)
		{
			levelR = levelR - incr;
		} else
		{
			upp = true;
		}


		if (uppG)
		{
			if (levelG < MAXG)
			{
				levelG = levelG + incr;
			} else
			{
				uppG = false;
			}
		} else if (levelG > MING)
		{
			levelG = levelG - incr;
		} else
		{
			uppG = true;
		}


		if (uppB)
		{
			if (levelB < MAXB)
			{
				levelB = levelB + incr;
			} else
			{
				uppB = false;
			}
		} else if (levelB > MINB)
		{
			levelB = levelB - incr;
		} else
		{
			uppB = true;
		}


		if (Rchange)
		{
			r = levelR;
		}
		if (Gchange)
		{
			g = levelG;
		}
		if (Bchange)
		{
			b = levelB;
		}
		// Clamping reports an overshoot such as 256 as 255.
		if (r > 255)
		{
			r = 255;
		}
		if (g > 255)
		{
			g = 255;
		}
		if (b > 255)
		{
			b = 255;
		}
		if (r < 0)
		{
			r = 0;
		}
		if (g < 0)
		{
			g = 0;
		}
		if (b < 0)
		{
			b = 0;
		}
		colorvalues[0] = r;
		colorvalues[1] = g;
		colorvalues[2] = b;
		return colorvalues;
	}

	public int getR()
	{
		return r;
	}

	public int getG()
	{
		return g;
	}

	public int getB()
	{
		return b;
	}

	public void setR(int R)
	{
		r = R;
	}

	public void setG(int G)
	{
		g = G;
	}

	public void setB(int B)
	{
		b = B;
	}

	public void setIncr(int incr)
	{
		this.incr = incr;
	}

	public void setChanges(boolean R, boolean G, boolean B)
	{
		Rchange = R;
		Gchange = G;
		Bchange = B;

	}

}
