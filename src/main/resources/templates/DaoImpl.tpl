package {srcPackage}.dao.impl;

import {srcPackage}.dao.{simpleClassName}Dao;

public class My{simpleClassName}DaoImpl implements {simpleClassName}Dao {
}
