/*
 * An empty model that fills the contract's Model role, which declares no methods.
 */
package com.torredex.mass.scan;

public class SearchConnectModel implements SearchConnectContract.Model {

}
