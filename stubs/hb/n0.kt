// Stand-in for the target app's keyboard helper.
package hb

class n0 { fun g() = false }
