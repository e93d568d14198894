/*
 * Holds two float balances for a wallet display; Lombok generates both constructors and all
 * accessors.
 */
package com.dortenex.common.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MainMeWalletBtnGroupBean
{
	private float blueDiamondBalance;

	private float totalIncomeInTwd;
}
