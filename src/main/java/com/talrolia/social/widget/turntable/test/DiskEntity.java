/*
 * Holds one turntable segment as public fields with getters and setters: a background color that
 * defaults to white, label text, an angle in degrees, and an integer range from areaMin to
 * areaMax.
 */
package com.talrolia.social.widget.turntable.test;

import android.graphics.Color;

/**
 * Function: 转盘对象
 */
public class DiskEntity {
	public int bgColor = Color.WHITE;
	public int areaMin;
	public int areaMax;
	public String text;
	/**
	 * ZhuanPanView adds each entry's degree to a running total when it places labels, so this
	 * value is the angular width of the segment.
	 */
	public float degree;// 转盘的角度，色块/弧线部分属性

	public int getAreaMax() {
		return areaMax;
	}

	public int getAreaMin() {
		return areaMin;
	}

	public int getBgColor() {
		return bgColor;
	}

	public float getDegree() {
		return degree;
	}

	public String getText() {
		return text;
	}

	public void setAreaMax(int areaMax) {
		this.areaMax = areaMax;
	}

	public void setAreaMin(int areaMin) {
		this.areaMin = areaMin;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public void setDegree(float degree) {
		this.degree = degree;
	}

	public void setText(String text) {
		this.text = text;
	}
}
