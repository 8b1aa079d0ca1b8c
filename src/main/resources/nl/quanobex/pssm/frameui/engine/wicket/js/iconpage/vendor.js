// The icon page uses no vendor library: nothing to do.
