package com.zenremex.easypay.view.pickerview;

/**
 * 选项改变的listener
 *
 */
public interface OnOptionChangedListener
{
	/**
	 * 当选项改变时回调此方法
	 * 
	 * @param options1
	 *            选项一的索引
	 * @param option2
	 *            选项二的索引
	 * @param options3
	 *            选项三的索引
	 */
	public void onOptionChanged(int options1, int option2, int options3);
}
